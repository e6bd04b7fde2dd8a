/*
 * Supplies the Logger binding by calling ApplicationModule.provideLogger. That method builds a new
 * Logger that forwards to Android's log, and this factory keeps no instance, so each get() yields
 * a fresh Logger.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.domain.log.Logger;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideLoggerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static ApplicationModule_ProvideLoggerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLoggerFactory(module);
  }

  // A null result from the module method becomes a NullPointerException here.
  public static Logger provideLogger(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
