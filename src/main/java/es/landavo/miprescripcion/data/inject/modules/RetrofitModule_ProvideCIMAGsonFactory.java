/*
 * Dagger factory for the cima-qualified Gson. It needs only the RetrofitModule instance, and each
 * get() calls provideCIMAGson again and checks that the result is non-null, caching nothing
 * itself.
 */
package es.landavo.miprescripcion.data.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideCIMAGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideCIMAGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideCIMAGson(module);
  }

  public static RetrofitModule_ProvideCIMAGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideCIMAGsonFactory(module);
  }

  public static Gson provideCIMAGson(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCIMAGson());
  }
}
