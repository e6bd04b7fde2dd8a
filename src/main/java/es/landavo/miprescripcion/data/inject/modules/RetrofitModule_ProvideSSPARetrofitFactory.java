/*
 * Builds a Retrofit through RetrofitModule.provideSSPARetrofit from a Gson and an OkHttpClient,
 * each obtained from its own provider. The factory holds only providers, so neither dependency is
 * created until get() runs.
 */
package es.landavo.miprescripcion.data.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideSSPARetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitModule_ProvideSSPARetrofitFactory(
      RetrofitModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Gson is resolved before the OkHttpClient; both are fetched anew on every call and passed in
    // the module method's parameter order.
    return provideSSPARetrofit(module, gsonProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitModule_ProvideSSPARetrofitFactory create(
      RetrofitModule module, Provider<Gson> gsonProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitModule_ProvideSSPARetrofitFactory(module, gsonProvider, okHttpClientProvider);
  }

  /**
   * Throws NullPointerException if the module yields a null Retrofit.
   */
  public static Retrofit provideSSPARetrofit(RetrofitModule instance, Gson gson,
      OkHttpClient okHttpClient) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSPARetrofit(gson, okHttpClient));
  }
}
