/*
 * Static creation helper for DeleteUserImageUseCase that passes the session manager, prescription
 * repository and executor and post-execution schedulers straight to its protected constructor,
 * which is reachable from the same package.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;

import io.reactivex.Scheduler;

public abstract class DeleteUserImageUseCase_Factory implements Factory {

    public DeleteUserImageUseCase_Factory() {

    }

    public static DeleteUserImageUseCase newInstance(SessionManager session,
                                                     MiPrescripcionRepository prescriptionRepository,
                                                     Scheduler executorScheduler,
                                                     Scheduler postExecutionScheduler) {
        return new DeleteUserImageUseCase(session, prescriptionRepository, executorScheduler, postExecutionScheduler);
    }
}
