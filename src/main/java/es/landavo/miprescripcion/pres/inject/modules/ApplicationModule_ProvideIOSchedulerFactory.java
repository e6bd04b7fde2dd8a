/*
 * Supplies the "IOThread" Scheduler by delegating to ApplicationModule.provideIOScheduler, which
 * returns RxJava's IO scheduler. The instance get() and the static method end in the same null
 * check.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideIOSchedulerFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIOSchedulerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIOScheduler(module);
  }

  public static ApplicationModule_ProvideIOSchedulerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIOSchedulerFactory(module);
  }

  // A null return from the module method raises a NullPointerException here instead of reaching
  // consumers.
  public static Scheduler provideIOScheduler(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIOScheduler());
  }
}
