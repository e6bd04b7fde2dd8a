/*
 * Exposes the alarms-notifications preference as a use case: buildObservable returns the
 * preference repository's observable unchanged, and the schedulers go only to the UseCase base
 * constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetAlarmsNotificationsPreferenceUseCase extends UseCase {

    private final PreferenceRepository mPreferenceRepository;

    @Inject
    protected GetAlarmsNotificationsPreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler executorScheduler, Scheduler postExecutionScheduler) {
        super(executorScheduler, postExecutionScheduler);
        this.mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable buildObservable() {

        return mPreferenceRepository.getAlarmsNotifications();

    }
}
