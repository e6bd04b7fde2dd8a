/*
 * Saves intake dates for one prescription through the local data repository, choosing the
 * repository method by the SSPA flag. Callers set every input with intakes(...) before running,
 * and each emission is cast to a raw List.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

public class SaveMPIntakeUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    private int mIdPrescripcion;
    private boolean mEsSspa;
    /**
     * The caller's array is stored by reference, so changes the caller makes to it before the use
     * case runs are what get saved.
     */
    private String[] mDates;
    private String mNuhsa;

    protected SaveMPIntakeUseCase(SessionManager sessionManager,
                                  LocalDataRepository localDataRepository,
                                  Scheduler bkScheduler,
                                  Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    public SaveMPIntakeUseCase intakes(int idPrescripcion, boolean esSspa, String[] dates, String nuhsa) {
        mIdPrescripcion = idPrescripcion;
        mEsSspa = esSspa;
        mDates = dates;
        mNuhsa = nuhsa;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        // When mEsSspa is true, saveMpIntakesSspa is used; otherwise saveMpIntakes is used. Both
        // still receive the flag itself, along with the same prescription id, dates and NUHSA.
        if (mEsSspa) {
            return mLocalDataRepository
                    .saveMpIntakesSspa(mIdPrescripcion, mEsSspa, mDates,mNuhsa)
                    .map(intake -> (List) intake);
        } else {
            return mLocalDataRepository
                    .saveMpIntakes(mIdPrescripcion, mEsSspa, mDates,mNuhsa)
                    .map(intake -> (List) intake);
        }
    }
}
