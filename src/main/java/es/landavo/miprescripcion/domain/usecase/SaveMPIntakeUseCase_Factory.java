/*
 * Static helper that builds SaveMPIntakeUseCase, forwarding the session manager, repository and
 * both schedulers unchanged. It uses package access to reach the protected constructor.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class SaveMPIntakeUseCase_Factory implements Factory<SaveMPIntakeUseCase> {

    public static SaveMPIntakeUseCase newInstance(SessionManager sessionManager,
                                                  LocalDataRepository localDataRepository,
                                                  Scheduler bkScheduler, Scheduler uiScheduler) {
        return new SaveMPIntakeUseCase(sessionManager, localDataRepository, bkScheduler, uiScheduler);
    }

}
