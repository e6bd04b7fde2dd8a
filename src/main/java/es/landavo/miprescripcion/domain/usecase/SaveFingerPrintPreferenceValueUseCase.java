/*
 * Saves the fingerprint preference through the repository, passing the Boolean set by useFinger.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class SaveFingerPrintPreferenceValueUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    /**
     * Set through useFinger before the use case runs; saveFingerPrint receives null until then.
     */
    private Boolean mUseFinger = null;

    /**
     * Unlike the other use cases here, the subscribe scheduler comes before the repository; the
     * factory keeps this order.
     */
    @Inject
    protected SaveFingerPrintPreferenceValueUseCase(Scheduler subscribeScheduler, PreferenceRepository preferenceRepository,
                                                    Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * The primitive is boxed into mUseFinger, so after this call the repository receives true or
     * false.
     */
    public SaveFingerPrintPreferenceValueUseCase useFinger(boolean useFinger) {
        mUseFinger = useFinger;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.saveFingerPrint(mUseFinger);
    }
}
