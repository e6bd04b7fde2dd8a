/*
 * Builds GetMedicineUseCase instances for Dagger from three providers: one for the repository and
 * two for the execution and post-execution schedulers. The constructor or create stores the
 * providers. get resolves all three on each call before delegating to newInstance, so every call
 * yields a new use case.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetMedicineUseCase_Factory implements Factory<GetMedicineUseCase> {

    private final Provider<CimaRepository> cimaRepositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    private final Provider<Scheduler> postExecutionSchedulerProvider;


    public GetMedicineUseCase_Factory(Provider<CimaRepository> mCimaRepositoryProvider, Provider<Scheduler> mSchedulerProvider,
                                      Provider<Scheduler> mPostExecutionSchedulerProvider) {

        cimaRepositoryProvider = mCimaRepositoryProvider;
        schedulerProvider = mSchedulerProvider;
        postExecutionSchedulerProvider = mPostExecutionSchedulerProvider;
    }


    /**
     * No code is set here, so a caller must still call code on the returned instance before it
     * runs.
     */
    @Override
    public GetMedicineUseCase get() {

        return newInstance(cimaRepositoryProvider.get(),
                schedulerProvider.get(), postExecutionSchedulerProvider.get());
    }


    /**
     * Static entry point equivalent to calling the constructor.
     */
    public static GetMedicineUseCase_Factory create(Provider<CimaRepository> repositoryProvider,
                                                     Provider<Scheduler> executionScheduler, Provider<Scheduler> postExecutionScheduler) {
        return new GetMedicineUseCase_Factory(repositoryProvider, executionScheduler, postExecutionScheduler);
    }

    public static GetMedicineUseCase newInstance(CimaRepository cimaRepository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetMedicineUseCase(cimaRepository, executionScheduler, postExecutionScheduler);
    }
}
