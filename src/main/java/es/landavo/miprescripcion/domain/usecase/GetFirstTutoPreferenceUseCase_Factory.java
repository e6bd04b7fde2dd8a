/*
 * Abstract holder whose only usable member is the static newInstance for
 * GetFirstTutoPreferenceUseCase.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

public abstract class GetFirstTutoPreferenceUseCase_Factory implements Factory<GetFirstTutoPreferenceUseCase> {
  /**
   * The repository goes first, then the two schedulers in superclass order.
   */
  public static GetFirstTutoPreferenceUseCase newInstance(PreferenceRepository preferenceRepository,
      Scheduler scheduler, Scheduler postExecutionScheduler) {
    return new GetFirstTutoPreferenceUseCase(preferenceRepository, scheduler, postExecutionScheduler);
  }
}
