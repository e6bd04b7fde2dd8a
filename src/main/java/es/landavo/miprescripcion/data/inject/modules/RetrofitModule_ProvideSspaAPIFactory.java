/*
 * Supplies the SspaAPI binding: get() resolves a Retrofit from its provider and passes it to
 * RetrofitModule.provideSspaAPI. Which Retrofit instance arrives is decided by whoever builds the
 * provider passed to create.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.net.sspa.api.SspaAPI;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideSspaAPIFactory implements Factory<SspaAPI> {
  private final RetrofitModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideSspaAPIFactory(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SspaAPI get() {
    return provideSspaAPI(module, retrofitProvider.get());
  }

  public static RetrofitModule_ProvideSspaAPIFactory create(
      RetrofitModule module, Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideSspaAPIFactory(module, retrofitProvider);
  }

  /**
   * Lets callers that already hold a Retrofit skip the provider; a null from the module method
   * throws NullPointerException.
   */
  public static SspaAPI provideSspaAPI(RetrofitModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSspaAPI(retrofit));
  }
}
