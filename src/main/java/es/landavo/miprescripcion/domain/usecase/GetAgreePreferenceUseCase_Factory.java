/*
 * Dependency-injection factory that holds three providers and builds a new
 * GetAgreePreferenceUseCase each time get is called. get pulls the repository and both schedulers
 * from their providers and hands them to newInstance, which calls the constructor. create is the
 * static entry point that wraps the providers.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAgreePreferenceUseCase_Factory implements Factory<GetAgreePreferenceUseCase> {

    /**
     * These are raw Provider fields, so get casts their results; a provider returning a different
     * type fails there with a ClassCastException.
     */
    private final Provider preferenceRepositoryProvider;
    private final Provider schedulerProvider;
    private final Provider postExecutionSchedulerProvider;

    public GetAgreePreferenceUseCase_Factory(Provider preferenceRepositoryProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    }

    @Override
    public GetAgreePreferenceUseCase get() {
        // Every call queries the providers again and constructs the use case anew, so no instance
        // is shared between calls.
        GetAgreePreferenceUseCase instance =
                newInstance((PreferenceRepository) preferenceRepositoryProvider.get(), (Scheduler) schedulerProvider.get(),
                        (Scheduler) postExecutionSchedulerProvider.get());
        return instance;
    }

    public static GetAgreePreferenceUseCase_Factory create(
            Provider preferenceRepositoryProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        return new GetAgreePreferenceUseCase_Factory(
                preferenceRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
    }

    public static GetAgreePreferenceUseCase newInstance(PreferenceRepository preferenceRepository,
                                                        Scheduler executorScheduler,
                                                        Scheduler postExecutionScheduler) {
        return new GetAgreePreferenceUseCase(preferenceRepository, executorScheduler, postExecutionScheduler);
    }
}
