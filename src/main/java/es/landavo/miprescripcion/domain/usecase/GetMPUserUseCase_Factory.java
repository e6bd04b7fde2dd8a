/*
 * Supplies GetMPUserUseCase instances to Dagger through four providers, one for each constructor
 * argument. create and the constructor only store the providers, and nothing is resolved until get
 * runs. get resolves every provider at call time and passes the values to newInstance, so each
 * call produces a new use case rather than a shared one.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMPUserUseCase_Factory implements Factory<GetMPUserUseCase> {

    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<LocalDataRepository> localDataRepositoryProvider;
    /**
     * The two Scheduler providers are kept apart. The first feeds the execution scheduler and the
     * second the post-execution scheduler, so swapping them in create would swap which scheduler
     * the constructor receives for each role.
     */
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> postExecutionSchedulerProvider;


    public GetMPUserUseCase_Factory(Provider<SessionManager> mSessionManagerProvider, Provider<LocalDataRepository> mLocalDataRepositoryProvider,
                                    Provider<Scheduler> mSchedulerProvider, Provider<Scheduler> mPostExecutionSchedulerProvider) {

        sessionManagerProvider = mSessionManagerProvider;
        localDataRepositoryProvider = mLocalDataRepositoryProvider;
        schedulerProvider = mSchedulerProvider;
        postExecutionSchedulerProvider = mPostExecutionSchedulerProvider;
    }


    @Override
    public GetMPUserUseCase get() {

        return newInstance(sessionManagerProvider.get(), localDataRepositoryProvider.get(),
                schedulerProvider.get(), postExecutionSchedulerProvider.get());
    }


    public static GetMPUserUseCase_Factory create(Provider<SessionManager> sessionManagerProvider,
                                                   Provider<LocalDataRepository> localDataRepositoryProvider,
                                                   Provider<Scheduler> executionScheduler, Provider<Scheduler> postExecutionScheduler) {
        return new GetMPUserUseCase_Factory(sessionManagerProvider, localDataRepositoryProvider, executionScheduler, postExecutionScheduler);
    }

    /**
     * Used by get, and callable directly when the dependencies are already at hand. The argument
     * order matches the use case constructor.
     */
    public static GetMPUserUseCase newInstance(SessionManager sessionManager,
                                               LocalDataRepository localDataRepository,
                                               Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetMPUserUseCase(sessionManager, localDataRepository, executionScheduler, postExecutionScheduler);
    }
}
