/*
 * Supplies a second Gson binding, taken from RetrofitModule.provideSSPAGson, and kept apart from
 * the provideGson one only by the module method it calls.
 */
package es.landavo.miprescripcion.data.inject.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideSSPAGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideSSPAGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideSSPAGson(module);
  }

  public static RetrofitModule_ProvideSSPAGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideSSPAGsonFactory(module);
  }

  /**
   * Rejects a null return from the module with NullPointerException.
   */
  public static Gson provideSSPAGson(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSSPAGson());
  }
}
