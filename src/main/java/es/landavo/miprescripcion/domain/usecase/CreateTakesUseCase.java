/*
 * Rebuilds the scheduled intakes for every prescription in the current session. Each prescription
 * is mapped to its user model. If its alert settings qualify, alarms are created, the intakes
 * stored locally for it are deleted, and new intakes are requested from the repository (SSPA or
 * user variant). Those intakes are written back into the prescription and the shared session
 * object, and local alarms for the whole session can optionally be registered afterwards. The
 * per-prescription chains are subscribed inside the loop, so the returned observable emits true
 * without waiting for any of them.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.Map;

public class CreateTakesUseCase extends UseCase {

    /**
     * Read inside each alarm callback, so its value at the time an alarm result arrives decides
     * whether local alarms are registered; it defaults to false.
     */
    private boolean mSetAlarms;

    private final MiPrescripcionRepository mPrescripcionRepository;
    private final LocalDataRepository mLocalDataRepository;
    private final AlarmManager mAlarmManager;
    private final SessionManager mSessionManager;
    private final UserPrescriptionMapper mMapper;
    private final DateUtils mDateUtils;

    public CreateTakesUseCase(MiPrescripcionRepository prescripcionRepository, AlarmManager alarmManager,
                              SessionManager sessionManager, UserPrescriptionMapper mapper, Scheduler executorScheduler,
                              Scheduler postExecutionScheduler, LocalDataRepository localDataRepository, DateUtils dateUtils) {
        super(executorScheduler, postExecutionScheduler);
        this.mPrescripcionRepository = prescripcionRepository;
        this.mAlarmManager = alarmManager;
        this.mSessionManager = sessionManager;
        this.mMapper = mapper;
        this.mLocalDataRepository = localDataRepository;
        this.mDateUtils = dateUtils;
    }

    @Override
    protected Observable buildObservable() {

        // getSession is called with null; the concatMap turns the single session into the loop
        // below and then one true value.
        return mSessionManager.getSession(null)
                .concatMap(sessionModelDomain -> {
                    SessionModelDomain session = (SessionModelDomain) sessionModelDomain;
                    Map<String, PrescriptionModelDomain> prescripcions = session.getPrescriptions();
                    for (String nacionalCode : prescripcions.keySet()) {
                        PrescriptionModelDomain prescription = prescripcions.get(nacionalCode);
                        UserPrescriptionModelDomain userPrescription = (UserPrescriptionModelDomain) mMapper.map(prescription);
                        // Skipped: prescriptions without alerts, those with period ID 4, and those
                        // with period ID 3 whose meals are all inactive; every other alert setup
                        // goes on to alarm creation.
                        if (userPrescription.getAlerts() != null && userPrescription.getAlerts().getPeriodID() != 4 && !(userPrescription.getAlerts().getPeriodID() == 3 && userPrescription.getAlerts().areAllMealsUnactive())) {
                            // createAlarm receives the domain prescription and the session's food
                            // habits, and its emitted alarm list is what gets sent to the
                            // repository when asking for new intakes.
                            mAlarmManager.createAlarm(prescription, session.getFoodHabits()).concatMap(alarmsSave ->
                            {
                                List alarms = (List) alarmsSave;
                                // Local intakes are cleared before new ones are requested, but the
                                // deletion is subscribed on its own, so it is not sequenced with
                                // the repository call below.
                                removeIntakesFromDB(prescription);
                                Observable takesObservable;
                                // SSPA prescriptions use createTakesSspa and others
                                // createUserTakes; both branches store the returned map as the
                                // alert's take list and put the prescription back in the session
                                // under its national code.
                                if (prescription.isSSPA())
                                    takesObservable = mPrescripcionRepository.createTakesSspa(String.valueOf(prescription.getId()), alarms, session.getNuhsa())
                                            .map(takeList -> {
                                                Map take = (Map) takeList;
                                                prescription.getAlert().setTakeList(take);
                                                session.addUpdatePrescription(prescription.getNationalCode(), prescription);
                                                return mMapper.map(prescription);
                                            });
                                else {
                                    takesObservable = mPrescripcionRepository.createUserTakes(String.valueOf(prescription.getId()), alarms, session.getNuhsa())
                                            .map(takeList -> {
                                                Map take = (Map) takeList;
                                                prescription.getAlert().setTakeList(take);
                                                session.addUpdatePrescription(prescription.getNationalCode(), prescription);
                                                return mMapper.map(prescription);
                                            });
                                }
                                // With the flag set, local alarms for the whole session are
                                // created only after the takes result has been stored, and that
                                // step emits the user prescription model.
                                if (mSetAlarms) {
                                    takesObservable = takesObservable.concatMap(mapped ->
                                            mAlarmManager.createLocalAlarms(session).map(bundles -> userPrescription));
                                }
                                // Results and errors are discarded here; if the request fails, the
                                // alert's take list is never replaced.
                                takesObservable.subscribe(result -> { }, throwable -> { });
                                // Emits the model mapped before the new takes arrived, not the
                                // updated one.
                                return Observable.just(userPrescription);
                            }).subscribe(result -> { }, throwable -> { });
                        }
                    }
                    // Emitted once every qualifying chain has been started, regardless of whether
                    // any of them succeeded or finished.
                    return Observable.just(true);
                });
    }

    /**
     * Reads the stored intakes for the id and deletes by that id once per emitted read result, so
     * an empty read stream deletes nothing. SSPA and non-SSPA intakes live in separate stores.
     */
    private void removeIntakesFromDB(PrescriptionModelDomain prescripcion) {

        if (prescripcion.isSSPA()) {
            mLocalDataRepository.getMpIntakesSspa((int) prescripcion.getId()).concatMap(takes ->
                    mLocalDataRepository.deleteMpIntakesSspa((int) prescripcion.getId())).subscribe(result -> { }, throwable -> { });
        } else {
            mLocalDataRepository.getMpIntake((int) prescripcion.getId()).concatMap(takes ->
                    mLocalDataRepository.deleteMpIntakes((int) prescripcion.getId())).subscribe(result -> { }, throwable -> { });
        }
    }

    /**
     * Builder-style setter that returns this so it can be chained before execution.
     */
    public CreateTakesUseCase setAlarms(boolean setAlarms) {

        this.mSetAlarms = setAlarms;
        return this;
    }
}
