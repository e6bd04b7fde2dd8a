/*
 * Static creation point for the user update use case: newInstance passes the session manager,
 * repository and both schedulers to the protected constructor in that order.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class UpdateMPUserUseCase_Factory implements Factory {

    public static UpdateMPUserUseCase newInstance(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
        return new UpdateMPUserUseCase(sessionManager, localDataRepository, scheduler, postExecutionScheduler);
    }
}
