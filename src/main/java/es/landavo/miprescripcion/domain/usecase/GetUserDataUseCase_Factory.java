/*
 * Creates GetUserDataUseCase instances for Dagger from one SessionManager provider and two
 * Scheduler providers. The constructor and create only store the providers. get resolves all three
 * on every call and hands them to newInstance, so each get yields a new use case whose schedulers
 * are passed in execution then post-execution order.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserDataUseCase_Factory implements Factory<GetUserDataUseCase> {

    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> postExecutionSchedulerProvider;

    public GetUserDataUseCase_Factory(Provider<SessionManager> mSessionManagerProvider,
                                      Provider<Scheduler> mSchedulerProvider,
                                      Provider<Scheduler> mPostExecutionSchedulerProvider) {
        sessionManagerProvider = mSessionManagerProvider;
        schedulerProvider = mSchedulerProvider;
        postExecutionSchedulerProvider = mPostExecutionSchedulerProvider;
    }

    @Override
    public GetUserDataUseCase get() {
        // Resolving inside get rather than in the constructor means that a provider returning new
        // objects on each call yields a new SessionManager and new schedulers per use case.
        return newInstance(sessionManagerProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
    }

    public static GetUserDataUseCase_Factory create(Provider<SessionManager> sessionManagerProvider,
                                                     Provider<Scheduler> executionScheduler,
                                                     Provider<Scheduler> postExecutionScheduler) {
        return new GetUserDataUseCase_Factory(sessionManagerProvider, executionScheduler, postExecutionScheduler);
    }

    public static GetUserDataUseCase  newInstance(SessionManager sessionManager, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetUserDataUseCase(sessionManager, executionScheduler, postExecutionScheduler);

    }
}
