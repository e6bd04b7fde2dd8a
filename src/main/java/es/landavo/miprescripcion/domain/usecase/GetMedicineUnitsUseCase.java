/*
 * Wraps the units lookup of CimaRepository as a use case. buildObservable takes no input and
 * returns the repository's observable unchanged, while the two schedulers are handed to the base
 * class.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetMedicineUnitsUseCase extends UseCase{

    private final CimaRepository mCimaRepository;

    protected GetMedicineUnitsUseCase(
            CimaRepository cimaRepository,
            Scheduler executionScheduler,
            Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mCimaRepository = cimaRepository;
    }


    @Override
    protected Observable buildObservable() {

        return mCimaRepository.getMedicineUnits();

    }

}
