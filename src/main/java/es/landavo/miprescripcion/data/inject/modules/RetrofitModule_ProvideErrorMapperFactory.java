/*
 * Supplies the ErrorMapper binding by calling RetrofitModule.provideErrorMapper on each get(),
 * with no other dependencies and nothing stored between calls.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.domain.error.ErrorMapper;

public final class RetrofitModule_ProvideErrorMapperFactory implements Factory<ErrorMapper> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideErrorMapperFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper get() {
    return provideErrorMapper(module);
  }

  public static RetrofitModule_ProvideErrorMapperFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideErrorMapperFactory(module);
  }

  /**
   * A null from the module method fails here with a NullPointerException instead of reaching the
   * injection site.
   */
  public static ErrorMapper provideErrorMapper(RetrofitModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideErrorMapper());
  }
}
