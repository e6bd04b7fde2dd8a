/*
 * Abstract holder whose only usable member is the static newInstance for GetMPIntakeSspaUseCase.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

public abstract class GetMPIntakeSspaUseCase_Factory implements Factory<GetMPIntakeSspaUseCase> {
  /**
   * DateUtils comes last, after both schedulers, matching the use case constructor.
   */
  public static GetMPIntakeSspaUseCase newInstance(SessionManager sessionManager,
      LocalDataRepository localDataRepository, Scheduler scheduler, Scheduler postExecutionScheduler,
      DateUtils dateUtils) {
    return new GetMPIntakeSspaUseCase(sessionManager, localDataRepository, scheduler, postExecutionScheduler, dateUtils);
  }
}
