/*
 * Saves the firstTime flag through the preference repository's saveFirstTimeTuto: firstTime sets
 * it and buildObservable writes it.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class SaveFirstTutoPreferenceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    private boolean mFirstTime;

    @Inject
    protected SaveFirstTutoPreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler,
                                         Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Returns this for chaining; without this call, false is saved.
     */
    public SaveFirstTutoPreferenceUseCase firstTime(boolean firstTime) {
        mFirstTime = firstTime;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.saveFirstTimeTuto(mFirstTime);
    }
}
