/*
 * Static helper that builds SaveMPUserUseCase, forwarding the session manager, repository and both
 * schedulers unchanged. It reaches the protected constructor through package access.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class SaveMPUserUseCase_Factory implements Factory<SaveMPUserUseCase> {

    public static SaveMPUserUseCase newInstance(SessionManager sessionManager,
                                                LocalDataRepository localDataRepository,
                                                Scheduler bkScheduler, Scheduler uiScheduler) {
        return new SaveMPUserUseCase(sessionManager, localDataRepository, bkScheduler, uiScheduler);
    }

}
