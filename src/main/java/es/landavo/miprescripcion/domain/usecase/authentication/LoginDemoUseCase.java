/*
 * Supplies the session manager's demo session as this use case's observable, and passes the two
 * schedulers on to UseCase.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.usecase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Emits the demo session built by the session manager.
 */
public class LoginDemoUseCase extends UseCase<SessionModelDomain> {

    private final SessionManager mSessionManager;

    /**
     * The constructor is protected, so the class is built from its own package or from a subclass.
     */
    protected LoginDemoUseCase(Scheduler scheduler, Scheduler postExecutionScheduler, SessionManager sessionManager) {
        super(scheduler, postExecutionScheduler);
        mSessionManager = sessionManager;
    }

    @Override
    protected Observable<SessionModelDomain> buildObservable() {
        // Returns the manager's Observable as is, without mapping.
        return mSessionManager.getDemoSession();
    }
}
