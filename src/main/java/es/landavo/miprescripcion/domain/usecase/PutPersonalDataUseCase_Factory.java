/*
 * Offers only a static newInstance() that builds PutPersonalDataUseCase directly from resolved
 * dependencies. The class is abstract, so no factory object is created, and being in the same
 * package lets it reach the protected constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;

import io.reactivex.Scheduler;

public abstract class PutPersonalDataUseCase_Factory implements Factory<PutPersonalDataUseCase> {
  public static PutPersonalDataUseCase newInstance(MiPrescripcionRepository mPrescripcionRepository,
      SessionManager sessionManager, Scheduler mThreadExecutor, Scheduler mPostExecutionThread) {
    return new PutPersonalDataUseCase(mPrescripcionRepository, sessionManager, mThreadExecutor, mPostExecutionThread);
  }
}
