/*
 * Static helper that builds SaveMPUserAppUseCase, forwarding the session manager, repository and
 * both schedulers unchanged. It relies on package access to reach the protected constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class SaveMPUserAppUseCase_Factory implements Factory<SaveMPUserAppUseCase> {

    public static SaveMPUserAppUseCase newInstance(SessionManager sessionManager,
                                                   LocalDataRepository localDataRepository,
                                                   Scheduler bkScheduler, Scheduler uiScheduler) {
        return new SaveMPUserAppUseCase(sessionManager, localDataRepository, bkScheduler, uiScheduler);
    }

}
