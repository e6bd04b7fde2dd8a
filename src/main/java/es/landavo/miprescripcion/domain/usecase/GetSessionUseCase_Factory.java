/*
 * Creates GetSessionUseCase instances for Dagger from a SessionManager provider and two Scheduler
 * providers. The constructor and create store the providers without resolving them. get resolves
 * all three on each call and forwards them to newInstance, which calls the protected constructor
 * in the same argument order, so every get returns a new use case.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetSessionUseCase_Factory implements Factory<GetSessionUseCase> {

    private final Provider<SessionManager> sessionManagerProvider;
    /**
     * schedulerProvider is passed as the execution scheduler and postExecutionSchedulerProvider as
     * the post-execution one. Both come from create's second and third arguments, in that order.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> postExecutionSchedulerProvider;

    public GetSessionUseCase_Factory(Provider<SessionManager> mSessionManagerProvider,
                                     Provider<Scheduler> mSchedulerProvider,
                                     Provider<Scheduler> mPostExecutionSchedulerProvider) {
        sessionManagerProvider = mSessionManagerProvider;
        schedulerProvider = mSchedulerProvider;
        postExecutionSchedulerProvider = mPostExecutionSchedulerProvider;
    }

    @Override
    public GetSessionUseCase get() {
        return newInstance(sessionManagerProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
    }

    public static GetSessionUseCase_Factory create(Provider<SessionManager> sessionManagerProvider,
                                                    Provider<Scheduler> executionScheduler,
                                                    Provider<Scheduler> postExecutionScheduler) {
        return new GetSessionUseCase_Factory(sessionManagerProvider, executionScheduler, postExecutionScheduler);
    }

    public static GetSessionUseCase  newInstance(SessionManager sessionManager, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetSessionUseCase(sessionManager, executionScheduler, postExecutionScheduler);

    }
}
