/*
 * Saves the agree flag through the preference repository: agree sets the value, and the stream
 * from buildObservable writes it.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class SaveAgreePreferenceUseCase extends UseCase {
    private final PreferenceRepository mPreferenceRepository;

    private boolean mAgree;

    @Inject
    protected SaveAgreePreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler,
                                          Scheduler observeScheduler) {
        super(subscribeScheduler, observeScheduler);
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Returns this for chaining; without this call, the saved value is false, the boolean default.
     */
    public SaveAgreePreferenceUseCase agree(boolean agree) {
        mAgree = agree;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mPreferenceRepository.saveAgree(mAgree);
    }
}
