/*
 * Looks up a user in the LocalDataRepository by the nuhsa set with nuhsa(), then emits that user's
 * meal schedule. Each user emitted leads, in order, to the schedules for that user's id.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPHorarioComidasModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class GetMPHorarioComidaUseCase extends UseCase<MPHorarioComidasModelDomain> {

    private LocalDataRepository mLocalDataRepository;
    /**
     * Stays null until nuhsa is called, and buildObservable passes it as is.
     */
    private String mNuhsa;
    private final SessionManager mSessionManager;

    @Inject
    protected GetMPHorarioComidaUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository, Scheduler sub, Scheduler obs) {
        super(sub, obs);
        this.mLocalDataRepository = localDataRepository;
        this.mSessionManager = sessionManager;
    }

    @Override
    protected Observable<MPHorarioComidasModelDomain> buildObservable() {


        // concatMap runs the schedule lookup for one user to completion before starting the next,
        // so output follows user order. The inner map returns each schedule unchanged.
        return mLocalDataRepository.obtainUser(mNuhsa)
                .concatMap(user -> {
                    return mLocalDataRepository.obtainHorarioComida(user.getIdUsuario()).map(horario -> {
                        return horario;
                    });
                });

    }

    /**
     * Stores the key for the next run and returns this for chaining.
     */
    public GetMPHorarioComidaUseCase nuhsa(String nuhsa) {
        this.mNuhsa = nuhsa;
        return this;
    }

}
