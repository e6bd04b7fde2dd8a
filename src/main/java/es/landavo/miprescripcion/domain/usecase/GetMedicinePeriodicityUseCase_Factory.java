/*
 * Exposes one static helper that forwards a resolved CimaRepository and the two schedulers to the
 * protected constructor of GetMedicinePeriodicityUseCase. The abstract class implements no get
 * itself.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Scheduler;

public abstract class GetMedicinePeriodicityUseCase_Factory implements Factory<GetMedicinePeriodicityUseCase> {

    public static GetMedicinePeriodicityUseCase newInstance(CimaRepository cimaRepository, Scheduler executionScheduler, Scheduler postExecutionScheduler) {
        return new GetMedicinePeriodicityUseCase(cimaRepository, executionScheduler, postExecutionScheduler);
    }

}
