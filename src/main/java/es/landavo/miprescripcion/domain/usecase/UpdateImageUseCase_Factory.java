/*
 * Static helper that builds UpdateImageUseCase. Its arguments follow the constructor's order,
 * repository first and then session manager, and it reaches the protected constructor through the
 * shared package.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

public abstract class UpdateImageUseCase_Factory implements Factory<UpdateImageUseCase> {

    public static UpdateImageUseCase newInstance(LocalDataRepository localDataRepository, SessionManager sessionManager,
            Scheduler bkScheduler, Scheduler uiScheduler) {
        return new UpdateImageUseCase(localDataRepository, sessionManager, bkScheduler, uiScheduler);
    }


}
