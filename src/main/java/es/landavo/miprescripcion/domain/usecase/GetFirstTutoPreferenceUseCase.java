/*
 * Use case that emits the first-time tutorial flag as a Boolean from the PreferenceRepository.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetFirstTutoPreferenceUseCase extends UseCase<Boolean> {

    private final PreferenceRepository mPreferenceRepository;

    /**
     * The repository comes first; onSubscribeScheduler is passed as the superclass's first
     * scheduler and subscribeOnScheduler as its second.
     */
    @Inject
    protected GetFirstTutoPreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler onSubscribeScheduler, Scheduler subscribeOnScheduler) {
        super(onSubscribeScheduler, subscribeOnScheduler);
        this.mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable<Boolean> buildObservable() {
        // Emits the repository values unchanged.
        return mPreferenceRepository.getFirstTimeTuto();
    }
}
