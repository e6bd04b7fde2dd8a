/*
 * Exposes the stored agree preference as a use case by returning the preference repository's
 * observable as is; the two schedulers are only handed to the UseCase base constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetAgreePreferenceUseCase extends UseCase {

    private final PreferenceRepository mPreferenceRepository;

    @Inject
    protected GetAgreePreferenceUseCase(PreferenceRepository preferenceRepository, Scheduler executorScheduler, Scheduler postExecutionScheduler) {
        super(executorScheduler, postExecutionScheduler);
        this.mPreferenceRepository = preferenceRepository;
    }

    @Override
    protected Observable buildObservable() {

        return mPreferenceRepository.getAgree();

    }
}
