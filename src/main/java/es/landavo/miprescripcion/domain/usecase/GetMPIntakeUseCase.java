/*
 * Builds a use case whose observable loads intake records for one prescription from the local data
 * repository. A caller sets the prescription id through idPrescripcion, which returns the same
 * instance for chaining, before the base class subscribes to buildObservable. The id is read only
 * when buildObservable runs.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetMPIntakeUseCase extends UseCase{

    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    /**
     * Holds 0 until idPrescripcion is called; buildObservable passes the value held at the moment
     * it runs.
     */
    private int mIdPrescripcion;
    private final DateUtils dateUtils;



    protected GetMPIntakeUseCase(SessionManager sessionManager,
                                 LocalDataRepository localDataRepository,
                                 Scheduler executionScheduler,
                                 Scheduler postExecutionScheduler,
                                 DateUtils dateUtils) {

        super(executionScheduler, postExecutionScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
        this.dateUtils = dateUtils;
    }


    @Override
    protected Observable buildObservable() {

        // The query runs with the id given to idPrescripcion.
        return mLocalDataRepository.getMpIntake(mIdPrescripcion);


    }

    /**
     * Set this before the use case runs.
     */
    public GetMPIntakeUseCase idPrescripcion(int idPrescripcion) {
        mIdPrescripcion = idPrescripcion;
        return this;
    }

}
