/*
 * Reads whether push notifications are activated from PreferenceRepository and returns the
 * repository's observable without mapping. It takes no parameters, so nothing needs to be set
 * before it runs.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetPushNotificationsActivatedPreferenceUseCase extends UseCase{

    private final PreferenceRepository mPreferenceRepository;

    protected GetPushNotificationsActivatedPreferenceUseCase(
            PreferenceRepository preferenceRepository,
            Scheduler executionScheduler,
            Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mPreferenceRepository = preferenceRepository;
    }


    @Override
    protected Observable buildObservable() {

        return mPreferenceRepository.getPushNotificationsActivated();

    }
}
