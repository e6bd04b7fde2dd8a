/*
 * Saves one take record on the server, then mirrors its done state into the local database.
 * takeRecord() must be called first to set the record and the SSPA flag. The record returned by
 * the server supplies the IDs and date for the local write, while the caller's original record is
 * what gets emitted.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class PutCalendarDayPrescriptionsUseCase extends UseCase<TakeRecordModelDomain> {

    private final MiPrescripcionRepository mPrescripcionRepository;
    private final LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    private final DateUtils mDateUtils;
    private TakeRecordModelDomain mTakeRecord;
    private boolean mSspa;

    protected PutCalendarDayPrescriptionsUseCase(MiPrescripcionRepository mPrescripcionRepository,
                                                 SessionManager mSessionManager,
                                                 LocalDataRepository localDataRepository,
                                                 DateUtils dateUtils,
                                                 Scheduler mThreadExecutor,
                                                 Scheduler mPostExecutionThread) {
        super(mThreadExecutor, mPostExecutionThread);
        this.mPrescripcionRepository = mPrescripcionRepository;
        this.mSessionManager = mSessionManager;
        this.mLocalDataRepository = localDataRepository;
        this.mDateUtils = dateUtils;

    }

    @Override
    protected Observable<TakeRecordModelDomain> buildObservable() {
        // Actualizar datos
        return mPrescripcionRepository.updateTake(mTakeRecord, mSspa).concatMap((TakeRecordModelDomain record) -> {
            return mSessionManager.getSession(null).flatMap(session -> {
                        if (mSspa) {
                            // The SSPA table takes the inverted done flag as a boolean, while the
                            // user table below takes "s" or "n". For a record marked done, this
                            // call gets false and the other would get "s". The take ID is narrowed
                            // to int by the cast.
                            return mLocalDataRepository.updateMpIntakesSspa((int) record.getTakeID(), Integer.valueOf(record.getPrescriptionID()), mDateUtils.getFormatYYYYMMDDHHMM(record.getDate()), !record.isDone());
                        } else {
                            return mLocalDataRepository.updateMpIntakes((int) record.getTakeID(), Integer.valueOf(record.getPrescriptionID()), mDateUtils.getFormatYYYYMMDDHHMM(record.getDate()), record.isDone() ? "s" : "n");
                        }
                    }
            ).map((res) -> mTakeRecord);
        });
    }

    /**
     * mTakeRecord is read when the observable is built, and mSspa both then and again when the
     * session emits, so set both before building.
     */
    public PutCalendarDayPrescriptionsUseCase takeRecord(TakeRecordModelDomain takeRecord, boolean sspa) {
        this.mSspa = sspa;
        this.mTakeRecord = takeRecord;
        return this;
    }
}
