package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Use case that stores the fingerprint preference.
 */
public class SaveFingerPrintPreferenceValueUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    /**
     * Nothing in this class assigns a value, so saveFingerPrint always receives null here.
     */
    private Boolean mUseFinger = null;

    @Inject
    protected SaveFingerPrintPreferenceValueUseCase(Scheduler subscribeScheduler, PreferenceRepository preferenceRepository,
                                                    Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.saveFingerPrint(mUseFinger);
    }
}
