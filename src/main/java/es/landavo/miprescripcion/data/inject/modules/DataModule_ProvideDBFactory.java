/*
 * Dagger factory for the database binding: get() takes a Context from its provider and passes it
 * to DataModule.provideDB. checkNotNullFromProvides turns a null result into an exception. The
 * factory caches nothing, so every get() calls provideDB again and builds another database.
 */
package es.landavo.miprescripcion.data.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;

import javax.inject.Provider;

public final class DataModule_ProvideDBFactory implements Factory<MiPrescripcionDB> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideDBFactory(DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MiPrescripcionDB get() {
    return provideDB(module, contextProvider.get());
  }

  public static DataModule_ProvideDBFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideDBFactory(module, contextProvider);
  }

  public static MiPrescripcionDB provideDB(DataModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideDB(context));
  }
}
