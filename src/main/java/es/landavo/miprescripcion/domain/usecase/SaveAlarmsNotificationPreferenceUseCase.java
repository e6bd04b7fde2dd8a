/*
 * Stores the alarms-notification flag through the preference repository: alarms sets it and
 * buildObservable writes it.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class SaveAlarmsNotificationPreferenceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    /**
     * Defaults to false, so a run without a call to alarms saves notifications as off.
     */
    private boolean mAlarmsNotifications;

    @Inject
    protected SaveAlarmsNotificationPreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler,
                                          Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Returns this so the flag can be set in the same chained call that runs the use case.
     */
    public SaveAlarmsNotificationPreferenceUseCase alarms(boolean alarmsEnabled) {
        mAlarmsNotifications = alarmsEnabled;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.saveAlarmsNotifications(mAlarmsNotifications);
    }
}
