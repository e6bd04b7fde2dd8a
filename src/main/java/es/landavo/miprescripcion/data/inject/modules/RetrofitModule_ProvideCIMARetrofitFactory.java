/*
 * Dagger factory for the cima-qualified Retrofit. get() pulls a Gson and then an OkHttpClient from
 * the two providers and passes them to RetrofitModule.provideCIMARetrofit through the static
 * helper. The helper throws a NullPointerException if the module returns null.
 */
package es.landavo.miprescripcion.data.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideCIMARetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  /**
   * The module method expects the cima-qualified Gson, so the provider given to create() has to
   * supply that binding and not the default Gson.
   */
  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideCIMARetrofitFactory(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideCIMARetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideCIMARetrofitFactory create(RetrofitModule module,
      Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideCIMARetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  public static Retrofit provideCIMARetrofit(RetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideCIMARetrofit(gson, okHttpClient));
  }
}
