/*
 * Deletes the stored intakes of one prescription whose scheduled time is later than now, leaving
 * past intakes in place. The SSPA flag picks which local store is read and written. Both branches
 * read all intakes for the prescription id, keep the future ones through a date filter and pass
 * that list to the matching delete call.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class DeleteMPIntakeUseCase extends UseCase {

    /**
     * Prescription id used for both local lookups, and the flag choosing the SSPA store over the
     * regular one.
     */
    private int mIdPrescripcion;
    private boolean mEsSspa;

    private final SessionManager mSessionManager;
    private LocalDataRepository mLocalDataRepository;
    private final DateUtils dateUtils;

    @Inject
    protected DeleteMPIntakeUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository,
                                    Scheduler executorScheduler, Scheduler postExecutionScheduler, DateUtils dateUtils) {
        super(executorScheduler, postExecutionScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
        this.dateUtils = dateUtils;
    }

    @Override
    protected Observable buildObservable() {

        if (!mEsSspa) {
            return mLocalDataRepository.getMpIntake(mIdPrescripcion).concatMap(mpTomasModelDomains -> {
                List<MPTomasModelDomain> takes = (List<MPTomasModelDomain>) mpTomasModelDomains;
                takes = filterIntakesByDate(takes);
                return mLocalDataRepository.deleteMpIntakes(takes);
            });
        } else {
            return mLocalDataRepository.getMpIntakesSspa(mIdPrescripcion).concatMap(mpTomasModelDomains -> {
                List<MPTomasSSPAModelDomain> takes = (List<MPTomasSSPAModelDomain>) mpTomasModelDomains;
                takes = filterIntakesSspaByDate(takes);
                return mLocalDataRepository.deleteMpIntakesSspa(takes);
            });
        }
    }

    /**
     * Returns the intakes to delete, not the ones to keep: each intake that compareDates finds
     * later than a fresh new Date() is collected, and an empty input gives an empty list.
     */
    private List filterIntakesByDate(List<MPTomasModelDomain> intakes) {

        List<MPTomasModelDomain> toRemove = new ArrayList<>();

        for (int i = 0; i < intakes.size(); i++) {

            if (compareDates(intakes.get(i).getFecha(), new Date())) toRemove.add(intakes.get(i));

        }

        return toRemove;
    }

    /**
     * Same selection as filterIntakesByDate, applied to SSPA intakes.
     */
    private List filterIntakesSspaByDate(List<MPTomasSSPAModelDomain> intakes) {

        List<MPTomasSSPAModelDomain> toRemove = new ArrayList<>();

        for (int i = 0; i < intakes.size(); i++) {

            if (compareDates(intakes.get(i).getFecha(), new Date())) toRemove.add(intakes.get(i));

        }

        return toRemove;
    }

    /**
     * True only when the parsed yyyyMMddHHmm date is later than current. A parse result of 0
     * counts as false, so dates that fail to parse are never deleted.
     */
    private boolean compareDates(String date, Date current) {

        // Both values are epoch milliseconds, so a direct comparison orders them; an intake due at
        // exactly the current millisecond compares equal and is kept.
        long date1 = dateUtils.getCurrentTimeMillisFromYYYYMMDDHHMM(date);
        long date2 = current.getTime();

        if (date1 == 0) {
            return false;
        } else if (date1 > date2) {
            return true;
        }

        return false;

    }
}
