/*
 * Supplies the CimaAPI binding to the injector: get() pulls a Retrofit from its provider and hands
 * it to RetrofitModule.provideCimaAPI, rejecting a null result. The Retrofit is fetched again on
 * every get() call, and nothing in this class keeps the API it returns.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.net.cima.api.CimaAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCimaAPIFactory implements Factory<CimaAPI> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideCimaAPIFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CimaAPI get() {
    return provideCimaAPI(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideCimaAPIFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideCimaAPIFactory(module, retrofitProvider);
  }

  /**
   * Static path usable without a factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null.
   */
  public static CimaAPI provideCimaAPI(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCimaAPI(retrofit));
  }
}
