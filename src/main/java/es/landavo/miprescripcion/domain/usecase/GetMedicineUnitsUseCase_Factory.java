/*
 * Holds a single static helper that builds GetMedicineUnitsUseCase from a resolved repository and
 * two schedulers. Being abstract with no get of its own, it offers nothing beyond newInstance.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Scheduler;

public abstract class GetMedicineUnitsUseCase_Factory implements Factory<GetMedicineUnitsUseCase> {

    public static GetMedicineUnitsUseCase newInstance(CimaRepository cimaRepository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetMedicineUnitsUseCase(cimaRepository, executionScheduler, postExecutionScheduler);
    }

}
