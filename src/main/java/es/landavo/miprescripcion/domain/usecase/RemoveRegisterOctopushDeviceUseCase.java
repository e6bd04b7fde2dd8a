/*
 * Turns off Octopush notifications by returning the preference repository's deactivation stream,
 * and keeps no per-call state.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class RemoveRegisterOctopushDeviceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    @Inject
    protected RemoveRegisterOctopushDeviceUseCase(PreferenceRepository preferenceRepository,
                                                  Scheduler subscribeScheduler,
                                                  Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Takes no arguments and only returns this, giving the same chained setup call as the other
     * use cases.
     */
    public RemoveRegisterOctopushDeviceUseCase init() {
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.deactivateOctopushNotifications();
    }
}
