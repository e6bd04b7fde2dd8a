/*
 * Exposes one static method that builds a LoginDemoUseCase from two schedulers and a session
 * manager, passing them on in that order.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

public abstract class LoginDemoUseCase_Factory implements Factory {

    public static LoginDemoUseCase newInstance(Scheduler scheduler, Scheduler postExecutionScheduler, SessionManager sessionManager) {
        return new LoginDemoUseCase(scheduler, postExecutionScheduler, sessionManager);
    }
}
