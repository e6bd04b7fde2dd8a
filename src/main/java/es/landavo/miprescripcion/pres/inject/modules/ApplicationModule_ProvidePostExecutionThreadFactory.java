/*
 * Supplies the "PostExecutionThread" Scheduler, which is Android's main-thread scheduler. The
 * instance get() and the static method both delegate to
 * ApplicationModule.providePostExecutionThread.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePostExecutionThreadFactory implements Factory<Scheduler> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidePostExecutionThreadFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return providePostExecutionThread(module);
  }

  public static ApplicationModule_ProvidePostExecutionThreadFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidePostExecutionThreadFactory(module);
  }

  // Rejects a null scheduler with a NullPointerException, so subscribers never receive a null
  // scheduler to observe results on.
  public static Scheduler providePostExecutionThread(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providePostExecutionThread());
  }
}
