/*
 * Static creation helper that calls the DeleteMPIntakeUseCase constructor with the session
 * manager, repository, both schedulers and the date utilities, in the constructor's order, where
 * the date utilities come last.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

public abstract class DeleteMPIntakeUseCase_Factory implements Factory {

    public DeleteMPIntakeUseCase_Factory() {

    }

    public static DeleteMPIntakeUseCase newInstance(SessionManager session, LocalDataRepository localDataRepository,
                                                    Scheduler executorScheduler,
                                                    Scheduler postExecutionScheduler, DateUtils dateUtils) {
        return new DeleteMPIntakeUseCase(session, localDataRepository, executorScheduler, postExecutionScheduler, dateUtils);
    }
}
