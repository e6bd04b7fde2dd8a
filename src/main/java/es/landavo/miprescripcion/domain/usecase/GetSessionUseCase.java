/*
 * Exposes the current session from SessionManager as a use case. buildObservable calls getSession
 * with a null argument and returns that observable unmapped, so subscribers receive what the
 * manager emits.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetSessionUseCase extends UseCase{

    private final SessionManager mSessionManager;

    protected GetSessionUseCase(SessionManager sessionManager,
                                Scheduler executionScheduler,
                                Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mSessionManager = sessionManager;

    }

    @Override
    protected Observable buildObservable() {
        return mSessionManager.getSession(null);
    }
}
