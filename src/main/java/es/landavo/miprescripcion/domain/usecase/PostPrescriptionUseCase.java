/*
 * Creates or updates a prescription on the server, then mirrors the result into the session, the
 * alarms and the server take records. prescription() must be called before the stream runs,
 * because the lambdas read the stored prescription and update flag when the session emits. The
 * stream loads the session and sends the mapped prescription with the user's NUHSA. In the
 * server-response step it rebuilds a session copy, stores it, and starts alarm creation, take
 * creation and local alarm rebuilding as separate subscriptions. Only the server response is
 * emitted; the side subscriptions have empty handlers, so their results and errors never reach the
 * caller.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;
import java.util.Map;

public class PostPrescriptionUseCase extends UseCase<UserPrescriptionModelDomain> {

    private final PreferenceRepository mPreferenceRepository;
    private final MiPrescripcionRepository mPrescripcionRepository;
    private final AlarmManager mAlarmManager;
    private final SessionManager mSessionManager;
    private final UserPrescriptionMapper mMapper;
    /**
     * Set only through prescription(). This same object is mutated later (server ID, take list),
     * so the caller's instance changes as well.
     */
    private PrescriptionModelDomain mPrescription;
    /**
     * Forwarded unchanged as the last argument of createPrescription.
     */
    private boolean mUpdate;

    public PostPrescriptionUseCase(MiPrescripcionRepository mServerRepository, AlarmManager mAlarmManager,
                                   SessionManager mSessionManager, UserPrescriptionMapper mMapper, Scheduler mThreadExecutor, Scheduler mPostExecutionThread,
                                   PreferenceRepository mPreferenceRepository) {
        super(mThreadExecutor, mPostExecutionThread);
        this.mPrescripcionRepository = mServerRepository;
        this.mAlarmManager = mAlarmManager;
        this.mSessionManager = mSessionManager;
        this.mMapper = mMapper;
        this.mPreferenceRepository = mPreferenceRepository;
    }

    @Override
    protected Observable<UserPrescriptionModelDomain> buildObservable() {
        /*
         * Obtenemos la sesión para conocer el NUHSA del usuario.
         * */
        return this.mSessionManager.getSession(null)
                .concatMap((SessionModelDomain session) ->

                        /* Creamos (o actualizamos) la prescripción en el servidor */
                        this.mPrescripcionRepository.createPrescription(mMapper.map(mPrescription), session.getNuhsa(), mUpdate).concatMap((UserPrescriptionModelDomain userPrescription) -> {
                                    // Copies the server-assigned ID onto the stored prescription
                                    // first, because the session copy, the take requests
                                    // (String.valueOf of the ID) and later mappings all read it
                                    // from mPrescription. The copy built next has the alert fields
                                    // copied one by one but with no take list and no SSPA value. A
                                    // null prospect URL or pharmaceutical form becomes an empty
                                    // string.
                                    mPrescription.setId(userPrescription.getPrescriptionID());
                                    // Mapear a objeto de sesión
                                    PrescriptionModelDomain prescription = new PrescriptionModelDomain.Builder()
                                            .mId(mPrescription.getId())
                                            .mAlert(
                                                    new AlertModelDomain.Builder()
                                                            .mAlerts(mPrescription.getAlert().isAlerts())
                                                            .mQuantity(mPrescription.getAlert().getQuantity())
                                                            .mUnitID(mPrescription.getAlert().getUnitID())
                                                            .mPeriodNumber(mPrescription.getAlert().getPeriodNumber())
                                                            .mPeriodID(mPrescription.getAlert().getPeriodID())
                                                            .mInitialHour(mPrescription.getAlert().getInitialHour())
                                                            .mFast(mPrescription.getAlert().getFast())
                                                            .mBreakfast(mPrescription.getAlert().getBreakfast())
                                                            .mLunch(mPrescription.getAlert().getLunch())
                                                            .mBreak(mPrescription.getAlert().getBreak())
                                                            .mDinner(mPrescription.getAlert().getDinner())
                                                            .mNight(mPrescription.getAlert().getNight())
                                                            .mTakeList(null)
                                                            .build())
                                            .mObservations(mPrescription.getObservations())
                                            .mInitialDate(mPrescription.getInitialDate())
                                            .mEndDate(mPrescription.getEndDate())
                                            .mSSPA(null)
                                            .mUser(
                                                    new PrescriptionUserSignupModelDomain.Builder()
                                                            .mNationalCode(mPrescription.getNationalCode())
                                                            .mDescription(mPrescription.getDescription())
                                                            .mWay(mPrescription.getUser().getWay())
                                                            .mDrivingDanger(mPrescription.getUser().isDrivingDanger())
                                                            .mProspectURL(mPrescription.getUser().getProspectURL() != null ? mPrescription.getUser().getProspectURL() : "")
                                                            .mInitialDate(mPrescription.getInitialDate())
                                                            .mEndDate(mPrescription.getEndDate())
                                                            .mPharmaceuticalForm(mPrescription.getUser().getPharmaceuticalForm() != null ? mPrescription.getUser().getPharmaceuticalForm() : "")
                                                            .build())
                                            .build();
                                    // Hacer prescripción activa
                                    session.addUpdatePrescription(prescription.getNationalCode(), prescription);


                                    // Crear Alarmas
                                    mAlarmManager.createAlarm(mPrescription, session.getFoodHabits())
                                            .concatMap((List alarms) -> {
                                                // Picks the repository call by the prescription's
                                                // SSPA flag. Both branches send the same ID, alarm
                                                // list and NUHSA, and handle the returned take map
                                                // the same way.
                                                if (mPrescription.isSSPA()) { // Crear alarmas de las prescripciones del SSPA

                                                    // Subscribed inside the alarm step with no-op
                                                    // handlers, so the take request runs on its own. A
                                                    // failure here is dropped and does not affect the
                                                    // alarm list returned below.
                                                    this.mPrescripcionRepository.createTakesSspa(String.valueOf(mPrescription.getId()), alarms, session.getNuhsa())
                                                            .map((Map<Long, TakeRecordModelDomain> takeList) -> {

                                                                            // Actualizamos la alarma (id servidor) sin notificar a la vista
                                                                            mPrescription.getAlert().setTakeList(takeList);
                                                                            // Stores the prescription again under its national
                                                                            // code, now carrying the server's take map. The
                                                                            // mapped value returned next goes to the empty
                                                                            // subscriber and is discarded.
                                                                            session.addUpdatePrescription(mPrescription.getNationalCode(), mPrescription);
                                                                            return mMapper.map(mPrescription);
                                                            }).subscribe(result -> { }, throwable -> { });
                                                } else {    // Crear alarmas de las prescripciones del usuario

                                                    // Same flow as the SSPA branch, but through
                                                    // createUserTakes.
                                                    this.mPrescripcionRepository.createUserTakes(String.valueOf(mPrescription.getId()), alarms, session.getNuhsa())
                                                            .map((Map<Long, TakeRecordModelDomain> takeList) -> {

                                                                // Actualizamos la alarma (id servidor) sin notificar a la vista
                                                                mPrescription.getAlert().setTakeList(takeList);
                                                                session.addUpdatePrescription(mPrescription.getNationalCode(), mPrescription);
                                                                return mMapper.map(mPrescription);
                                                            }).subscribe(result -> { }, throwable -> { });
                                                }
                                                // Emits the alarm list unchanged, whether or not the
                                                // take requests have finished, since they were
                                                // started as separate subscriptions.
                                                return Observable.just(alarms);
                                            }).subscribe(result -> { }, throwable -> { });

                                    // Actualizar y vaciar las alarmas de la base de datos
                                    mAlarmManager.deleteAlarms();
                                    // Local alarms are rebuilt from the whole session after
                                    // deleteAlarms(), covering every stored prescription,
                                    // including the one just added.
                                    Map<String, PrescriptionModelDomain> prescriptions = session.getPrescriptions();
                                    for(String key: prescriptions.keySet()) {
                                        PrescriptionModelDomain prescriptionDomain = prescriptions.get(key);
                                        // The notification preference is read again for each
                                        // entry. When it is true, createLocalAlarms(session) runs
                                        // with the full session, so with three stored
                                        // prescriptions and notifications on it is started three
                                        // times. When it is false, nothing is scheduled.
                                        mPreferenceRepository.getAlarmsNotifications()
                                                .map((Boolean isSet) -> isSet ? mAlarmManager.createLocalAlarms(session).map(alarms -> prescriptionDomain).subscribe(result -> { }, throwable -> { }) : Observable.just(prescriptionDomain)).subscribe(result -> { }, throwable -> { });
                                    }
                                    // Emits the server's UserPrescriptionModelDomain, not the
                                    // rebuilt session copy, without waiting for any alarm, take or
                                    // preference subscription started above.
                                    return Observable.just(userPrescription);
                                }
                        ));
    }

    /**
     * Stores the input and update flag on this instance and returns it for chaining. The fields
     * are read when the stream runs, not here, so reconfiguring the instance before then changes
     * what is sent.
     */
    public PostPrescriptionUseCase prescription(PrescriptionModelDomain mPrescription, boolean update) {
        this.mPrescription = mPrescription;
        this.mUpdate = update;
        return this;
    }
}
