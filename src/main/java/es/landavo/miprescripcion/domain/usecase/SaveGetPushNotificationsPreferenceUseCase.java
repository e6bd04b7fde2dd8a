/*
 * Saves the push-notification on/off flag through the preference repository as a use case run on
 * the given background and UI schedulers. Call activated(...) before running, because
 * buildObservable reads the flag at the moment it builds the stream.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SaveGetPushNotificationsPreferenceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;
    /**
     * Starts false, so running the use case without calling activated(...) saves false.
     */
    private boolean mNotificationsActivatedValue;

    protected SaveGetPushNotificationsPreferenceUseCase(PreferenceRepository preferenceRepository,
                                                        Scheduler bkScheduler,
                                                        Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository
                .savePushNotificationsActivated(mNotificationsActivatedValue);
    }

    public SaveGetPushNotificationsPreferenceUseCase activated(boolean activated) {
        mNotificationsActivatedValue = activated;
        return this;
    }
}
