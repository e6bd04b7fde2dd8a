/*
 * Offers one static helper that builds a GetMPIntakeUseCase from already-resolved dependencies,
 * passing them to the protected constructor in the same order. The class is abstract and
 * implements no get of its own, so newInstance is its only member.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

public abstract class GetMPIntakeUseCase_Factory implements Factory<GetMPIntakeUseCase> {

    public static GetMPIntakeUseCase newInstance(SessionManager sessionManager,
                                                             LocalDataRepository localDataRepository,
                                                             Scheduler executionScheduler, Scheduler postExecutionScheduler, DateUtils dateUtils) {
        return new GetMPIntakeUseCase( sessionManager, localDataRepository, executionScheduler, postExecutionScheduler, dateUtils);
    }
}
