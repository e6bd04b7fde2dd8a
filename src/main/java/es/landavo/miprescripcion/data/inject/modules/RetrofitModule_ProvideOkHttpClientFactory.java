/*
 * Supplies the OkHttpClient binding: each get() calls RetrofitModule.provideOkHttpClient and
 * returns its result, so sharing one client depends on the caller of this factory, not on this
 * class.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideOkHttpClientFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideOkHttpClient(module);
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * Null from the module method raises NullPointerException here rather than later in a consumer.
   */
  public static OkHttpClient provideOkHttpClient(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient());
  }
}
