/*
 * Static creation helper that builds a DeleteImageUseCase from its four dependencies, reaching the
 * protected constructor because both classes share a package, and passing them in the
 * constructor's order.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class DeleteImageUseCase_Factory implements Factory {

    public DeleteImageUseCase_Factory() {

    }

    public static DeleteImageUseCase newInstance(SessionManager session, LocalDataRepository localDataRepository,
                                                 Scheduler executorScheduler,
                                                 Scheduler postExecutionScheduler) {
        return new DeleteImageUseCase(session, localDataRepository, executorScheduler, postExecutionScheduler);
    }
}
