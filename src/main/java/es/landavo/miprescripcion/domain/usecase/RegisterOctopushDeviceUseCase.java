/*
 * Turns on Octopush notifications through the preference repository, passing the app's version
 * name and whether the authorization is empty.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class RegisterOctopushDeviceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    private String mVersionName;
    private boolean mAuthorizationEmpty;

    @Inject
    protected RegisterOctopushDeviceUseCase(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler,
                                          Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Stores both values for buildObservable and returns this. If it is not called before the
     * stream is built, the version name stays null and the flag false.
     */
    public RegisterOctopushDeviceUseCase init(String versionName, boolean authorizationEmpty) {
        mVersionName = versionName;
        mAuthorizationEmpty = authorizationEmpty;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.activateOctopushNotifications(mVersionName, mAuthorizationEmpty);
    }
}
