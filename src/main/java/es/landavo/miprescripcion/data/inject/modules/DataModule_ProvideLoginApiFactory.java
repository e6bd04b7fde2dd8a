/*
 * Dagger factory for the LoginApi binding. It needs no other dependency, so get() just calls
 * DataModule.provideLoginApi, which builds a new LoginApiImpl each time, and
 * checkNotNullFromProvides rejects a null.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.domain.ws.LoginApi;

public final class DataModule_ProvideLoginApiFactory implements Factory<LoginApi> {
  private final DataModule module;

  public DataModule_ProvideLoginApiFactory(DataModule module) {
    this.module = module;
  }

  @Override
  public LoginApi get() {
    return provideLoginApi(module);
  }

  public static DataModule_ProvideLoginApiFactory create(DataModule module) {
    return new DataModule_ProvideLoginApiFactory(module);
  }

  public static LoginApi provideLoginApi(DataModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginApi());
  }
}
