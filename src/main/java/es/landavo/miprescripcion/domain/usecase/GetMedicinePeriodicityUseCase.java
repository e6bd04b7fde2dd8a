/*
 * Wraps the periodicity lookup of CimaRepository in a use case. buildObservable returns the
 * repository's observable as is, with no parameters and no further mapping, while the two
 * schedulers go to the base class.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetMedicinePeriodicityUseCase extends UseCase{

    private final CimaRepository mCimaRepository;

    protected GetMedicinePeriodicityUseCase(
            CimaRepository cimaRepository,
            Scheduler executionScheduler,
            Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mCimaRepository = cimaRepository;
    }


    @Override
    protected Observable buildObservable() {

        return mCimaRepository.getMedicinePeriodicity();

    }

}
