/*
 * Static helper that builds SaveImageUseCase from a session manager, a local repository and the
 * two schedulers, in that order. It shares the package so it can call the protected constructor,
 * and it adds no logic of its own.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class SaveImageUseCase_Factory implements Factory<SaveImageUseCase> {

    public static SaveImageUseCase newInstance(SessionManager sessionManager,
            LocalDataRepository localDataRepository, Scheduler bkScheduler, Scheduler uiScheduler) {
        return new SaveImageUseCase(sessionManager, localDataRepository, bkScheduler, uiScheduler);
    }

}
