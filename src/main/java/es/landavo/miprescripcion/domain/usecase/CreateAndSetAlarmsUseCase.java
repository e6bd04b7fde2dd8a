/*
 * Creates alarms and take records for the prescriptions held in the current session. After the
 * session is fetched, each prescription whose alert settings qualify has alarms built by
 * AlarmManager, its old local intakes deleted, fresh takes created in the SSPA or user store and
 * written back into the session, and local alarms rescheduled. Each of these steps is started by
 * its own subscription, whose results and errors are discarded, and the use case emits true
 * whether or not those steps have finished or succeeded.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

public class CreateAndSetAlarmsUseCase extends UseCase<Boolean> {

    private final MiPrescripcionRepository mPrescripcionRepository;
    private final AlarmManager mAlarmManager;
    private final SessionManager mSessionManager;
    private final UserPrescriptionMapper mMapper;
    private final LocalDataRepository mLocalDataRepository;
    private final DateUtils mDateUtils;

    public CreateAndSetAlarmsUseCase (MiPrescripcionRepository prescripcionRepository, AlarmManager alarmManager, SessionManager sessionManager, UserPrescriptionMapper mapper,
                                      Scheduler executor,
                                      Scheduler postExecutionThread,LocalDataRepository localDataRepository, DateUtils dateUtils) {
        super(executor, postExecutionThread);
        mPrescripcionRepository = prescripcionRepository;
        mAlarmManager = alarmManager;
        mSessionManager = sessionManager;
        mMapper = mapper;
        mLocalDataRepository = localDataRepository;
        mDateUtils = dateUtils;
    }

    @Override
    protected Observable buildObservable() {
        // getSession is passed null; concatMap handles each emitted session fully before the next
        // one.
        return mSessionManager.getSession(null).concatMap(new Function<SessionModelDomain, ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> apply(@NonNull SessionModelDomain session) throws Exception {
                Map<String, PrescriptionModelDomain> prescriptions = session.getPrescriptions();

                for(String code : prescriptions.keySet()) {
                    PrescriptionModelDomain prescription = prescriptions.get(code);

                    // The mapped user model is used only for the alert check below and as the
                    // value passed on after alarms are created.
                    final UserPrescriptionModelDomain userPresc = mMapper.map(prescription);

                    // Alarms are skipped when there is no alert, when the period id is 4, or when
                    // it is 3 and every meal is inactive. For example, period 3 with any meal
                    // active, or any other period id, goes on to create alarms.
                    if(userPresc.getAlerts() == null || userPresc.getAlerts().getPeriodID() == 4 || (userPresc.getAlerts().getPeriodID() == 3 && userPresc.getAlerts().areAllMealsUnactive())) {
                        //Not creating alerts
                    }else {
                        // createAlarm receives the prescription and the session's food habits, and
                        // the list it emits becomes the takes stored below. This chain is
                        // subscribed here with empty handlers, so its errors never reach the
                        // caller.
                        mAlarmManager.createAlarm(prescription, session.getFoodHabits()).concatMap(new Function<List, ObservableSource<UserPrescriptionModelDomain>>() {
                            @Override
                            public ObservableSource<UserPrescriptionModelDomain> apply(@NonNull List list) throws Exception {

                                // Old intakes for this prescription are deleted first; the
                                // deletion is started but not awaited before the new takes are
                                // created.
                                removeIntakesFromDB(prescription);

                                // SSPA prescriptions store their takes through createTakesSspa,
                                // others through createUserTakes; both branches then do the same
                                // bookkeeping.
                                if(prescription.isSSPA()) {
                                    mPrescripcionRepository.createTakesSspa(String.valueOf(prescription.getId()), list, session.getNuhsa())
                                            .map(new Function<Map<Long, TakeRecordModelDomain>, UserPrescriptionModelDomain>() {
                                        @Override
                                        public UserPrescriptionModelDomain apply(@NonNull Map<Long, TakeRecordModelDomain> alarmList) throws Exception {
                                            // The returned map replaces the alert's take list, and
                                            // the prescription is stored back in the session under
                                            // its national code, so later readers of the session
                                            // see the new takes.
                                            prescription.getAlert().setTakeList(alarmList);

                                            session.addUpdatePrescription(prescription.getNationalCode(), prescription);

                                            return mMapper.map(prescription);
                                        }
                                    }).subscribe(result -> { }, throwable -> { });
                                }else {
                                    mPrescripcionRepository.createUserTakes(String.valueOf(prescription.getId()), list, session.getNuhsa())
                                        .map(new Function<Map<Long, TakeRecordModelDomain>, UserPrescriptionModelDomain>() {
                                            @Override
                                            public UserPrescriptionModelDomain apply(@NonNull Map<Long, TakeRecordModelDomain> alarmList) throws Exception {
                                                prescription.getAlert().setTakeList(alarmList);

                                                session.addUpdatePrescription(prescription.getNationalCode(), prescription);

                                                return mMapper.map(prescription);
                                            }
                                        }).subscribe(result -> { }, throwable -> { });
                                }


                                // Local alarms are rebuilt from the whole session, not just this
                                // prescription; the emitted map is ignored and replaced by the
                                // current user model.
                                mAlarmManager.createLocalAlarms(session).map(new Function<Map, UserPrescriptionModelDomain>() {
                                    @Override
                                    public UserPrescriptionModelDomain apply(@NonNull Map alarms) throws Exception {

                                        return userPresc;
                                    }
                                }).subscribe(result -> { }, throwable -> { });

                                return Observable.just(userPresc);
                            }
                        }).subscribe(result -> { }, throwable -> { });
                    }
                }

                // Emits true for the session even when no prescription qualified or when a started
                // step reports an error.
                return Observable.just(true);
            }
        });
    }

    /**
     * Reads the stored intakes of a prescription from the SSPA or the plain table and, for each
     * emission of that read, deletes all intakes of the prescription; if the read emits nothing,
     * nothing is deleted. The prescription id is narrowed to int by a cast for both tables.
     */
    private void removeIntakesFromDB(PrescriptionModelDomain prescription) {

        if(prescription.isSSPA()) {
            mLocalDataRepository.getMpIntakesSspa(((int) prescription.getId()))
                    .concatMap(new Function() {
                        @Override
                        public ObservableSource apply(@NonNull Object o) throws Exception {

                            return mLocalDataRepository.deleteMpIntakesSspa(((int) prescription.getId()));
                        }
                    })
                    .subscribe(result -> { }, throwable -> { });
        }else {
            mLocalDataRepository.getMpIntake((int) prescription.getId())
                    .concatMap(new Function() {
                        @Override
                        public ObservableSource apply(@NonNull Object o) throws Exception {

                            return mLocalDataRepository.deleteMpIntakes((int) prescription.getId());
                        }
                    })
                    .subscribe(result -> { }, throwable -> { });
        }

    }
}
