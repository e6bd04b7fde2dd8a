/*
 * Builds UserRepositoryImpl instances for Dagger. The factory keeps one Provider per constructor
 * argument, and each get() asks both providers for a value and passes them to newInstance. The
 * static create is the entry point for wiring, while newInstance builds directly from values that
 * are already resolved.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserRepositoryImpl_Factory implements Factory<UserRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public UserRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public UserRepositoryImpl get() {
    // Both providers are queried on every call, and newInstance always calls the constructor, so
    // each get() returns a new repository object.
    return newInstance(sharedPreferencesProvider.get(), gsonProvider.get());
  }

  public static UserRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Gson> gsonProvider) {
    return new UserRepositoryImpl_Factory(sharedPreferencesProvider, gsonProvider);
  }

  public static UserRepositoryImpl newInstance(SharedPreferences sharedPreferences, Gson gson) {
    return new UserRepositoryImpl(sharedPreferences, gson);
  }
}
