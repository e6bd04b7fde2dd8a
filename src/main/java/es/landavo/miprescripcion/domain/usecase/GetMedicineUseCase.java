/*
 * Looks up one medicine in CimaRepository by the code set through code. That setter returns this,
 * so it can be chained before execution.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.repository.CimaRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetMedicineUseCase extends UseCase{

    private final CimaRepository mCimaRepository;
    /**
     * Null until code is called; buildObservable passes the value held when it runs.
     */
    private String mCode;

    protected GetMedicineUseCase(
            CimaRepository cimaRepository,
            Scheduler executionScheduler,
            Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mCimaRepository = cimaRepository;
    }


    @Override
    protected Observable buildObservable() {

        return mCimaRepository.getMedicine(mCode);

    }

    public GetMedicineUseCase code(String code) {
        mCode = code;
        return this;
    }

}
