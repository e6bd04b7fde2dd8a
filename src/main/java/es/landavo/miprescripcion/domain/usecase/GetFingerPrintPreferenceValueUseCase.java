/*
 * Use case that emits the fingerprint preference as a Boolean, straight from the
 * PreferenceRepository.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetFingerPrintPreferenceValueUseCase extends UseCase<Boolean> {
    private final PreferenceRepository mPreferenceRepository;

    /**
     * The repository sits between the two schedulers here, so callers must keep that order.
     */
    @Inject
    protected GetFingerPrintPreferenceValueUseCase(Scheduler subscribeOnScheduler, PreferenceRepository preferenceRepository, Scheduler observeOnScheduler) {
        super(subscribeOnScheduler, observeOnScheduler);
        this.mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Emits whatever the repository emits, unchanged.
        return mPreferenceRepository.getFingerPrint();
    }
}
