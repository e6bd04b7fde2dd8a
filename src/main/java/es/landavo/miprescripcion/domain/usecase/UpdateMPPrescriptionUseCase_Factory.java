/*
 * Static creation point for the prescription update use case: newInstance forwards its four
 * dependencies to the protected constructor, which only code in this package can reach.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class UpdateMPPrescriptionUseCase_Factory implements Factory {

    public static UpdateMPPrescriptionUseCase newInstance(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
        return new UpdateMPPrescriptionUseCase(sessionManager, localDataRepository, scheduler, postExecutionScheduler);
    }
}
