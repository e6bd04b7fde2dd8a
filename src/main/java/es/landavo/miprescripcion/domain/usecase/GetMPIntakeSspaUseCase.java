/*
 * Use case that emits the intakes of one prescription from the LocalDataRepository, for the id set
 * with idPrescripcion.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Raw UseCase, so the emitted type comes from the repository method.
 */
public class GetMPIntakeSspaUseCase extends UseCase {

    private LocalDataRepository mLocalDataRepository;
    /**
     * Stays 0 until idPrescripcion is called, and buildObservable passes it as is.
     */
    private int mIdPrescripcion;
    private final SessionManager mSessionManager;
    private final DateUtils dateUtils;

    @Inject
    protected GetMPIntakeSspaUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler sub, Scheduler obs, DateUtils dateUtils) {
        super(sub, obs);
        this.mLocalDataRepository = localDataRepository;
        this.mSessionManager = sessionManager;
        this.dateUtils = dateUtils;
    }

    @Override
    protected Observable buildObservable() {
        // Reads the id when the observable is built, so a later idPrescripcion call affects only
        // later runs.
        return mLocalDataRepository.getMpIntakesSspa(mIdPrescripcion);
    }

    /**
     * Set this before the use case runs.
     */
    public GetMPIntakeSspaUseCase idPrescripcion(int idPrescripcion) {
        mIdPrescripcion = idPrescripcion;
        return this;
    }


}
