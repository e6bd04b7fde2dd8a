/*
 * Chooses between an SSPA and a non-SSPA repository method to write an intake's state. intake(...)
 * stores the intake id, prescription id, date and flag. buildObservable wraps the chosen
 * repository call in Observable.create, so the call runs only on subscription, then emits true and
 * completes.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Marks one intake as taken or not; intake(...) sets which one before the use case runs.
 */
public class UpdateMPIntakeUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;

    private int mIdToma;
    private boolean mEsSspa;
    private int mIdPrescripcion;
    private String mFecha;
    private final DateUtils dateUtils;
    private boolean mTomada;

    protected UpdateMPIntakeUseCase(SessionManager sessionManager,
                                    LocalDataRepository localDataRepository,
                                    Scheduler bkScheduler,
                                    Scheduler uiScheduler,
                                    DateUtils dateUtils) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
        this.dateUtils = dateUtils;
    }

    public UpdateMPIntakeUseCase intake(int idToma, boolean esSspa, int idPrescripcion, String fecha, boolean tomada) {
        mIdToma = idToma;
        mEsSspa = esSspa;
        mIdPrescripcion = idPrescripcion;
        mFecha = fecha;
        mTomada = tomada;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        if (mEsSspa) {
            return Observable.create(e -> {
                // The SSPA method takes a boolean, here the inverse of mTomada. For example, when
                // mTomada is true it receives false.
                boolean tomaChecked = !mTomada;
                mLocalDataRepository.updateMpIntakesSspa(mIdToma, mIdPrescripcion, mFecha, tomaChecked);
                // true is emitted once the repository call returns without throwing. An exception
                // thrown inside create reaches subscribers as onError instead.
                e.onNext(true);
                e.onComplete();
            });
        } else {
            return Observable.create(e -> {
                // The non-SSPA method takes a one-letter string: "s" when mTomada is true, "n"
                // otherwise.
                String tomaChecked = mTomada ? "s" : "n";
                mLocalDataRepository.updateMpIntakes(mIdToma, mIdPrescripcion, mFecha, tomaChecked);
                e.onNext(true);
                e.onComplete();
            });
        }
    }

}
