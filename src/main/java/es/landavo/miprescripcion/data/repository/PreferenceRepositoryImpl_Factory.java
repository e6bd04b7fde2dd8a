/*
 * Dagger factory for PreferenceRepositoryImpl. It keeps one provider for the injected
 * SharedPreferences and one for the Context; get() resolves both and calls newInstance, which
 * invokes the constructor. Every get() call builds a new repository and so reopens the named
 * preference files in that constructor.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferenceRepositoryImpl_Factory implements Factory<PreferenceRepositoryImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Context> contextProvider;

  public PreferenceRepositoryImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Context> contextProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferenceRepositoryImpl get() {
    // Resolves SharedPreferences first and Context second, matching the constructor's argument
    // order.
    return newInstance(sharedPreferencesProvider.get(), contextProvider.get());
  }

  public static PreferenceRepositoryImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider, Provider<Context> contextProvider) {
    return new PreferenceRepositoryImpl_Factory(sharedPreferencesProvider, contextProvider);
  }

  public static PreferenceRepositoryImpl newInstance(SharedPreferences sharedPreferences,
      Context context) {
    return new PreferenceRepositoryImpl(sharedPreferences, context);
  }
}
