/*
 * Saves a prescription to the server for the session's user and records it in the session. It then
 * brings stored intakes, server takes and device alarms into line with the alert the server
 * returns. prescription must be called first, because the lambdas read mPrescription and mUpdate
 * when they run, not when the stream is built. The follow-up work runs in separate subscriptions
 * that drop their results and errors, so a failure there never reaches the subscriber of
 * buildObservable.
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
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.Map;

import javax.inject.Inject;

public class PutPrescriptionUseCase extends UseCase {

    private final MiPrescripcionRepository mPrescripcionRepository;
    private final AlarmManager mAlarmManager;
    private final SessionManager mSessionManager;
    private final UserPrescriptionMapper mMapper;
    private final LocalDataRepository mLocalDataRepository;
    private final PreferenceRepository mPreferenceRepository;
    /**
     * Read by every lambda below and by removeIntakesFromDB; buildObservable calls its getters, so
     * it must not be null when the stream runs.
     */
    private PrescriptionModelDomain mPrescription;
    @SuppressWarnings("FieldCanBeLocal")
    private boolean mUpdate;
    private final DateUtils mDateUtils;

    @Inject
    public PutPrescriptionUseCase(MiPrescripcionRepository prescripcionRepository, AlarmManager alarmManager, SessionManager sessionManager,
                                  UserPrescriptionMapper mapper, Scheduler subscribeScheduler, Scheduler observeScheduler,
                                  LocalDataRepository localDataRepository, DateUtils dateUtils,
                                  PreferenceRepository preferenceRepository)
    {
        super(subscribeScheduler, observeScheduler);
        mPrescripcionRepository = prescripcionRepository;
        mAlarmManager = alarmManager;
        mSessionManager = sessionManager;
        mMapper = mapper;
        mLocalDataRepository = localDataRepository;
        mDateUtils = dateUtils;
        mPreferenceRepository = preferenceRepository;
    }

    /**
     * Returns this for chaining; the later callbacks also write the server's takes into this same
     * prescription's alert.
     */
    public PutPrescriptionUseCase prescription(PrescriptionModelDomain prescriptionModel, boolean update) {
        mPrescription = prescriptionModel;
        mUpdate = update;
        return this;
    }

    @Override
    protected Observable buildObservable() {
        return mSessionManager.getSession(null)
                .concatMap(sessionModel -> {
                    // The prescription is mapped and sent with the session's nuhsa and the update
                    // flag; the reply's alerts choose the branch below.
                    return mPrescripcionRepository.updatePrescription(mMapper.map(mPrescription), sessionModel.getNuhsa(), mUpdate)
                            .concatMap(userPrescriptionModelDomain -> {
                                // The local prescription, not the server reply, is stored under
                                // its national code, so the session keeps the edit even when the
                                // later steps fail.
                                sessionModel.addUpdatePrescription(mPrescription.getNationalCode(), mPrescription);

                                // Without alerts or with period 4, remove every stored intake
                                if(userPrescriptionModelDomain.getAlerts() != null && userPrescriptionModelDomain.getAlerts().getPeriodID() != 4) {

                                    // Period 3 with all meals inactive: remove every stored intake
                                    if(userPrescriptionModelDomain.getAlerts().getPeriodID() == 3 && userPrescriptionModelDomain.getAlerts().areAllMealsUnactive()){
                                        // Example: period 3 with every meal inactive lands here,
                                        // while period 3 with one meal active goes to createAlarm.
                                        removeIntakesFromDB();
                                        rebuildLocalAlarms(sessionModel);
                                    }else {

                                        // createAlarm computes intakes from the prescription and
                                        // the session's food habits. Everything after it runs in
                                        // its own subscription, apart from the stream that
                                        // buildObservable returns.
                                        mAlarmManager.createAlarm(mPrescription, sessionModel.getFoodHabits())
                                                .concatMap(intakeModels -> {
                                                    // Old intakes are cleared only once new ones are
                                                    // emitted, so an error from createAlarm leaves the
                                                    // stored intakes in place.
                                                    removeIntakesFromDB();

                                                    // SSPA prescriptions go through createTakesSspa and
                                                    // the others through createUserTakes; both get the
                                                    // id as a string and the nuhsa.
                                                    if(mPrescription.isSSPA()) {
                                                        mPrescripcionRepository.createTakesSspa(String.valueOf(mPrescription.getId()), intakeModels, sessionModel.getNuhsa())
                                                                .map(takes -> {
                                                                    // The server's takes replace the alert's take list,
                                                                    // and the prescription is stored again so the
                                                                    // session holds them; the mapped value is dropped.
                                                                    mPrescription.getAlert().setTakeList(takes);

                                                                    sessionModel.addUpdatePrescription(mPrescription.getNationalCode(), mPrescription);

                                                                    return mMapper.map(mPrescription);
                                                                })
                                                                .subscribe(result -> { }, error -> { });
                                                    }else {
                                                        mPrescripcionRepository.createUserTakes(String.valueOf(mPrescription.getId()), intakeModels, sessionModel.getNuhsa())
                                                                .map(takes -> {
                                                                    mPrescription.getAlert().setTakeList(takes);

                                                                    sessionModel.addUpdatePrescription(mPrescription.getNationalCode(), mPrescription);

                                                                    return mMapper.map(mPrescription);
                                                                })
                                                                .subscribe(result -> { }, error -> { });
                                                    }

                                                    mAlarmManager.deleteAlarms();


                                                    Map<String, PrescriptionModelDomain> prescOnSession = sessionModel.getPrescriptions();
                                                    // For each session prescription, the preference is
                                                    // read and, when it is on, createLocalAlarms
                                                    // rebuilds from the whole session. With three
                                                    // prescriptions stored, the rebuild is started up to
                                                    // three times.
                                                    for(String key : prescOnSession.keySet()) {
                                                        final PrescriptionModelDomain prescription = prescOnSession.get(key);
                                                        mPreferenceRepository.getAlarmsNotifications()
                                                                .map(enabled -> {
                                                                    if(enabled) {
                                                                        return mAlarmManager.createLocalAlarms(sessionModel)
                                                                        .map(intakeModel1s -> prescription)
                                                                        .subscribe(result -> { }, error -> { });
                                                                    }
                                                                    return Observable.just(prescription);
                                                                }).subscribe(result -> { }, error -> { });
                                                    }

                                                    // Feeds only the detached createAlarm subscription;
                                                    // the subscriber of buildObservable gets the value
                                                    // emitted at the end.
                                                    return Observable.just(userPrescriptionModelDomain);
                                                })
                                                .subscribe(result -> { }, error -> { });
                                    }
                                }else{
                                    // Same clean-up as the all-meals-inactive case, without asking
                                    // createAlarm for new intakes.
                                    removeIntakesFromDB();
                                    rebuildLocalAlarms(sessionModel);

                                }
                                // Emitted on every branch, so callers get the server reply without
                                // waiting for intakes, takes or alarms.
                                return Observable.just(userPrescriptionModelDomain);
                            });
                });
    }

    /**
     * The prescription's alarms go with its intakes: every alarm is cleared and, with the
     * preference on, rebuilt from the intakes still stored.
     */
    private void rebuildLocalAlarms(SessionModelDomain sessionModel) {
        // Alarms are cleared unconditionally, so with the preference off no alarms remain.
        mAlarmManager.deleteAlarms();
        // When the preference is off, the flag itself is emitted so the chain ends without
        // creating alarms.
        mPreferenceRepository.getAlarmsNotifications()
                .concatMap(enabled -> (Boolean) enabled ? mAlarmManager.createLocalAlarms(sessionModel) : Observable.just(enabled))
                .subscribe(result -> { }, error -> { });
    }

    /**
     * Deletes stored intakes for the prescription id, narrowed to int, choosing the SSPA or
     * regular calls by isSSPA. The read result is unused: deletion runs once per item the read
     * emits, so a read that completes empty deletes nothing.
     */
    private void removeIntakesFromDB(){
        if(mPrescription.isSSPA()){
            mLocalDataRepository.getMpIntakesSspa((int) mPrescription.getId())
                    .concatMap(intakeModels -> {
                        return mLocalDataRepository.deleteMpIntakesSspa((int) mPrescription.getId());
                    })
                    .subscribe(result -> { }, error -> { });
        }else{
            mLocalDataRepository.getMpIntake((int) mPrescription.getId())
                    .concatMap(intakeModels -> {
                        return mLocalDataRepository.deleteMpIntakes((int) mPrescription.getId());
                    })
                    .subscribe(result -> { }, error -> { });
        }
    }
}
