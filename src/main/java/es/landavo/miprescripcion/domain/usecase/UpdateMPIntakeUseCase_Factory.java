/*
 * Static helper that builds UpdateMPIntakeUseCase from a session manager, a local repository,
 * background and UI schedulers and a DateUtils, passed in that order to the protected constructor.
 * Being abstract and in the same package, it adds no get() and does nothing beyond forwarding.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

public abstract class UpdateMPIntakeUseCase_Factory implements Factory<UpdateMPIntakeUseCase> {

    public static UpdateMPIntakeUseCase newInstance(SessionManager sessionManager,
                                                    LocalDataRepository localDataRepository,
                                                    Scheduler bkScheduler,
                                                    Scheduler uiScheduler,
                                                    DateUtils dateUtils) {
        return new UpdateMPIntakeUseCase(sessionManager, localDataRepository, bkScheduler, uiScheduler, dateUtils);
    }

}
