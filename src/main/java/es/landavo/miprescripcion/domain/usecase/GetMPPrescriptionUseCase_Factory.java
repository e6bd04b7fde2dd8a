/*
 * Offers one static helper that builds a GetMPPrescriptionUseCase from already-resolved
 * dependencies, passing them to the protected constructor in the same order. The class is abstract
 * and implements no get itself; newInstance is its only member.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

public abstract class GetMPPrescriptionUseCase_Factory implements Factory<GetMPPrescriptionUseCase> {

    public static GetMPPrescriptionUseCase newInstance(SessionManager sessionManager,
                                                       LocalDataRepository localDataRepository,
                                                       Scheduler executionScheduler, Scheduler postExecutionScheduler, DateUtils dateUtils) {
        return new GetMPPrescriptionUseCase( sessionManager, localDataRepository, executionScheduler, postExecutionScheduler, dateUtils);
    }
}
