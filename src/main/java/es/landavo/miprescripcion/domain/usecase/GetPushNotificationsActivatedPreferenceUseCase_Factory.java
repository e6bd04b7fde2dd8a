/*
 * Supplies GetPushNotificationsActivatedPreferenceUseCase instances for Dagger from three stored
 * providers: the preference repository, the execution scheduler and the post-execution scheduler.
 * The constructor and create only keep the providers. get resolves each one when called and passes
 * the results to newInstance, so each call gives a separate use case built from what the providers
 * return at that moment.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetPushNotificationsActivatedPreferenceUseCase_Factory implements Factory<GetPushNotificationsActivatedPreferenceUseCase> {

    private final Provider<PreferenceRepository> preferenceRepositoryProvider;
    private final Provider<Scheduler> schedulerProvider;
    /**
     * Kept separate from schedulerProvider. The order of the two scheduler arguments in create and
     * the constructor decides which one becomes the execution scheduler.
     */
    private final Provider<Scheduler> postExecutionSchedulerProvider;


    public GetPushNotificationsActivatedPreferenceUseCase_Factory(Provider<PreferenceRepository> repositoryProvider, Provider<Scheduler> mSchedulerProvider,
                                                                  Provider<Scheduler> mPostExecutionSchedulerProvider) {

        preferenceRepositoryProvider = repositoryProvider;
        schedulerProvider = mSchedulerProvider;
        postExecutionSchedulerProvider = mPostExecutionSchedulerProvider;
    }


    @Override
    public GetPushNotificationsActivatedPreferenceUseCase get() {

        return newInstance(preferenceRepositoryProvider.get(),
                schedulerProvider.get(), postExecutionSchedulerProvider.get());
    }


    public static GetPushNotificationsActivatedPreferenceUseCase_Factory create(Provider<PreferenceRepository> repositoryProvider,
                                                                                 Provider<Scheduler> executionScheduler, Provider<Scheduler> postExecutionScheduler) {
        return new GetPushNotificationsActivatedPreferenceUseCase_Factory(repositoryProvider, executionScheduler, postExecutionScheduler);
    }

    /**
     * Shared by get and by callers that already hold the dependencies.
     */
    public static GetPushNotificationsActivatedPreferenceUseCase newInstance(PreferenceRepository preferenceRepository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetPushNotificationsActivatedPreferenceUseCase(preferenceRepository, executionScheduler, postExecutionScheduler);
    }
}
