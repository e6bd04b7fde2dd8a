/*
 * Abstract holder whose only usable member is the static newInstance for
 * GetLoginWebViewURLUseCase.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Scheduler;

public abstract class GetLoginWebViewURLUseCase_Factory implements Factory<GetLoginWebViewURLUseCase> {
  /**
   * Takes the repository, then the two schedulers in superclass order.
   */
  public static GetLoginWebViewURLUseCase newInstance(
      AuthenticationRepository authenticationRepository, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetLoginWebViewURLUseCase(authenticationRepository, scheduler, postExecutionScheduler);
  }
}
