/*
 * Builds and caches an in-memory session of the user's prescriptions. It combines personal data,
 * the prescriptions stored locally, prescriptions from the SSPA repository and, for the demo
 * session, medicine data from the CIMA repository. getSession chains personal data, stored
 * prescriptions and the SSPA list, then hands both lists to loginGetSessionAlgorithm. That method
 * reconciles them by registration: matched pairs update the stored row, web-only entries get new
 * rows, and stored-only entries are ended or kept as user prescriptions. The session, the
 * registration maps and the to-remove lists are instance state shared by these steps. Many inner
 * results arrive through subscriptions nothing waits for, so the session map can still change
 * after it has been emitted.
 */
package es.landavo.miprescripcion.data.manager;

import com.google.gson.internal.LinkedTreeMap;

import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeSspaMapper;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.model.MedicineSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.PosologyModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionSSPASignupModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.CimaRepository;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.repository.SspaRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SessionManagerImpl implements SessionManager {
    /**
     * Turns non-SSPA intake rows into take records for updateIntakesInSession; its SSPA
     * counterpart is mTakeRecordIntakeSspaDomainMapper.
     */
    private final TakeRecordIntakeMapper mTakeRecordIntakeMapper;

    /**
     * Cached session. While it is non-null, getSession and getDemoSession return it as is.
     * getSession replaces it with an empty session before fetching, and sets it back to null when
     * the fetch fails before stored prescriptions arrive.
     */
    private SessionModelDomain mSessionModelDomain;
    private MiPrescripcionRepository mPrescripcionRepository;
    private SspaRepository mSspaRepository;
    private CimaRepository mCimaRepository;
    private Scheduler mScheduler;
    private LocalDataRepository mLocalDataRepository;
    private DateUtils mDateUtils;
    private AlarmManager mAlarmManager;
    private TakeRecordIntakeSspaMapper mTakeRecordIntakeSspaDomainMapper;
    private PreferenceRepository mPreferenceRepository;
    /**
     * Scan position used by setupPrescription; it is reset to 0 for each web prescription, so no
     * value carries over between calls.
     */
    private int prescriptionIndex = 0;
    /**
     * Stored prescriptions keyed by registration. After removeEntries, the entries left are those
     * with no matching web prescription, and loginGetSessionAlgorithm ends them or keeps them as
     * user prescriptions.
     */
    final Map prescriptionsBD1Map = new LinkedHashMap<>();
    /**
     * Prescriptions created from web-only entries, keyed by their SSPA national code;
     * updateSessionAndIntakesAndAlarms writes it.
     */
    final Map prescriptionListWs = new LinkedHashMap<>();
    /**
     * Web prescriptions keyed by registration. After removeEntries, the keys left are the web-only
     * registrations that createDatabasePrescription turns into new local rows.
     */
    final Map mPrescriptionFromWsMap = new LinkedHashMap<>();
    /**
     * Registrations that setupPrescription matched. removeEntries uses this list and the next one
     * to drop the matched entries from both maps.
     */
    List dataBasePrescriptionsToRemove;
    List wsPrescriptionsRegistrationToRemove;
    /**
     * Stored prescriptions for the current user. They stay null until the repository delivers
     * them, and that null tells onErrorReturn whether the failure came before or after this point.
     */
    private List prescriptionsBD1;
    /**
     * User identifier from the latest getSession call; obtainUser and updateMpPrescription use it
     * for every database write made during reconciliation.
     */
    private String mNusha;

    /**
     * Only stores the collaborators; no repository is called until a session method is subscribed.
     */
    public SessionManagerImpl(MiPrescripcionRepository prescriptionRepository, CimaRepository cimaRepository, SspaRepository sspaRepository,
                              Scheduler scheduler, DateUtils dateUtils, AlarmManager alarmManager, LocalDataRepository mLocalDataRepository,
                              TakeRecordIntakeSspaMapper mTakeRecordIntakeSspaDomainMapper, TakeRecordIntakeMapper mTakeRecordIntakeDomainMapper,
                              PreferenceRepository preferenceRepository) {

        mPrescripcionRepository = prescriptionRepository;
        mCimaRepository = cimaRepository;
        mSspaRepository = sspaRepository;
        mScheduler = scheduler;
        mDateUtils = dateUtils;
        this.mLocalDataRepository = mLocalDataRepository;
        mAlarmManager = alarmManager;
        this.mTakeRecordIntakeSspaDomainMapper = mTakeRecordIntakeSspaDomainMapper;
        this.mTakeRecordIntakeMapper = mTakeRecordIntakeDomainMapper;
        this.mPreferenceRepository = preferenceRepository;
    }

    /**
     * Dropping the cached session makes the next getSession or getDemoSession rebuild it from the
     * repositories; the returned observable always emits true.
     */
    @Override
    public Observable removeSession() {
        mSessionModelDomain = null;
        return Observable.just(true);
    }

    /**
     * Rebuilds the session only when an identifier is given and nothing is cached. Otherwise it
     * returns the cached session, or a new empty one when both the identifier and the cache are
     * null.
     */
    @Override
    public Observable getSession(String nusha) {
        // The identifier is stored before the branch, so later database writes use the latest one
        // even when the cached session is returned.
        mNusha = nusha;
        if (nusha != null && mSessionModelDomain == null) {
            // The work starts only when the returned observable is subscribed. The inner chain is
            // subscribed inside, and results reach the caller through this outer emitter.
            return Observable.create(emitter -> {
                // The session object must exist before the chain runs, because the concatMap steps
                // write straight into it. prescriptionsBD1 is reset so the error handler can tell
                // how far the chain got.
                mSessionModelDomain = new SessionModelDomain.Builder().build();
                prescriptionsBD1 = null;
                Map prescriptionList = new LinkedHashMap<>();
                mPrescripcionRepository.getPersonalData().
                        observeOn(mScheduler).
                        concatMap(getPersonalData -> {
                            PersonalDataDomainModel personalDataDomain = (PersonalDataDomainModel) getPersonalData;
                            mSessionModelDomain.setPicture(personalDataDomain.getPhoto());
                            mSessionModelDomain.setAlias(personalDataDomain.getAlias());
                            mSessionModelDomain.setFoodHabits(personalDataDomain.getFoodHabits());
                            // Personal data fills picture, alias and food habits, and then the
                            // stored prescriptions for this identifier are requested.
                            return mPrescripcionRepository.getUserPrescriptions(mNusha);
                        }).observeOn(mScheduler).
                        concatMap(userPrescriptions -> {

                            // A null result counts as an empty list, so prescriptionsBD1 becomes
                            // non-null and marks that the stored prescriptions were read.
                            if (userPrescriptions == null) {
                                userPrescriptions = new ArrayList<>();
                            }
                            this.prescriptionsBD1 = (List) userPrescriptions;
                            return mSspaRepository.getAllPrescriptions(false);
                        }).onErrorReturn(throwable -> {
                    throwable.printStackTrace();
                    if (prescriptionsBD1 == null) {
                        mSessionModelDomain = null;
                        emitter.onError(throwable);
                    }
                    return new ArrayList<>();
                }).
                        concatMap(sspaPrescriptionList -> prescriptionsBD1 == null ? Observable.empty() : Observable.create(emitter1 -> loginGetSessionAlgorithm((List) sspaPrescriptionList, emitter))).
                        observeOn(mScheduler).subscribe();
            });
        } else {
            // Reached when a session is cached or the identifier is null.
            if (mSessionModelDomain != null) {
                return Observable.just(mSessionModelDomain);
            } else {
                return Observable.just(new SessionModelDomain.Builder().build());
            }
        }
    }

    /**
     * Reconciles the web list with the stored list. It runs in four steps: index both lists by
     * registration, update matched pairs, drop the matched registrations, then create web-only
     * rows and handle stored-only ones.
     */
    private void loginGetSessionAlgorithm(List sspaPrescriptionList, ObservableEmitter emitter) {
        // Fresh lists for each run; setupPrescription appends matched registrations to them.
        dataBasePrescriptionsToRemove = new ArrayList<>();
        wsPrescriptionsRegistrationToRemove = new ArrayList<>();

        // The later steps put into this map directly, so it has to exist first.
        if (this.mSessionModelDomain.getPrescriptions() == null) {
            mSessionModelDomain.setPrescription(new LinkedHashMap<>());

        }

        // When two web entries share a registration, the later one replaces the earlier in the
        // map.
        for (int i = 0; i < sspaPrescriptionList.size(); i++) {
            mPrescriptionFromWsMap.put(((MedicineSSPAModelDomain) sspaPrescriptionList.get(i)).getRegistration(), ((MedicineSSPAModelDomain) sspaPrescriptionList.get(i)));
        }
        for (int i = 0; i < prescriptionsBD1.size(); i++) {
            prescriptionsBD1Map.put(((UserPrescriptionModelDomain) prescriptionsBD1.get(i)).getRegistration(), ((UserPrescriptionModelDomain) prescriptionsBD1.get(i)));
        }
        // Each web entry is matched against the stored list; matches update the stored row and
        // fill the to-remove lists.
        for (MedicineSSPAModelDomain prescriptionFromWS : (List<MedicineSSPAModelDomain>) sspaPrescriptionList) {
            setupPrescription(prescriptionsBD1, prescriptionFromWS);

        }
        // This has to run before the next two passes. Otherwise a matched web entry would get a
        // second database row, and a matched stored entry would also be ended or remapped.
        removeEntries();
        if (mPrescriptionFromWsMap != null) {
            for (MedicineSSPAModelDomain wsPrescription : (List<MedicineSSPAModelDomain>) sspaPrescriptionList) {

                // Only registrations left after removeEntries, that is web-only entries, are
                // created locally.
                if (mPrescriptionFromWsMap.containsKey(wsPrescription.getRegistration())) {
                    createDatabasePrescription(wsPrescription);
                }

            }
        }
        if (prescriptionsBD1 != null) {
            for (UserPrescriptionModelDomain userPrescription : (List<UserPrescriptionModelDomain>) prescriptionsBD1) {

                // Stored entries whose registration no web entry matched.
                if (prescriptionsBD1Map.containsKey(userPrescription.getRegistration())) {
                    // An SSPA prescription missing from the web list gets an end date 86,400,000
                    // ms (24 hours) before now and is written back. A user prescription is instead
                    // mapped into the session, flagged as driving danger and keyed by national
                    // code.
                    if (userPrescription.isSPPA()) {
                        // It ends yesterday.
                        userPrescription.setEndDate((Calendar.getInstance().getTimeInMillis() - 24 * 60 * 60 * 1000));
                        updateDatabasePrescription(userPrescription);
                    } else {
                        PrescriptionModelDomain prescriptionSession = getUserPrescriptionFromBdPrescription(userPrescription);
                        prescriptionSession.getUser().setDrivingDanger(true);
                        mSessionModelDomain.getPrescriptions().put(prescriptionSession.getNationalCode(), prescriptionSession);
                        // The image arrives later and the prescription is put again under the same
                        // key, so the map holds the object that has the image.
                        mLocalDataRepository.getImage(prescriptionSession.getNationalCode()).concatMap(prescriptionImageModelDomain -> {
                            prescriptionSession.setImage((PrescriptionImageModelDomain) prescriptionImageModelDomain);
                            mSessionModelDomain.getPrescriptions().put(prescriptionSession.getNationalCode(), prescriptionSession);
                            return Observable.just(prescriptionImageModelDomain);
                        }).subscribe();
                        // Description and observations are copied back from the mapped session
                        // object into the stored model.
                        userPrescription.setDescripcionMedicamento(prescriptionSession.getDescription());
                        userPrescription.setObservations(prescriptionSession.getObservations());
                        // False means the stored intakes are loaded into the alert's take list,
                        // not deleted.
                        updateIntakesInSession(prescriptionSession, false);
                    }

                }
            }
        }
        // Local alarms are created only when the alarm-notifications preference is true; this
        // chain is subscribed without waiting for it.
        mPreferenceRepository.getAlarmsNotifications().concatMap(aBoolean -> {
            if ((Boolean) aBoolean) {
                mAlarmManager.createLocalAlarms(mSessionModelDomain).subscribe(val -> { }, error -> ((Throwable) error).printStackTrace());
            }
            return Observable.just(mSessionModelDomain);
        }).subscribe(val -> { }, error -> ((Throwable) error).printStackTrace());
        // Emitted as soon as the loops finish. Database updates, images and intakes come from
        // inner subscriptions, so whether they show in the emitted session depends on when those
        // repositories emit.
        emitter.onNext(mSessionModelDomain);
        emitter.onComplete();
    }

    // When removeIntakes is set the stored intakes are deleted instead of being loaded into the session
    private void updateIntakesInSession(PrescriptionModelDomain prescriptionSession, boolean removeIntakes) {
        // Only prescriptions with an alert have intakes; without an alert nothing is read or
        // deleted.
        if (prescriptionSession.getAlert() != null) {
            // SSPA prescriptions read the SSPA intake table and the others read the user intake
            // table, both by the prescription id narrowed to int.
            if (prescriptionSession.isSSPA()) {
                mLocalDataRepository.getMpIntakesSspa((int) prescriptionSession.getId())
                        .concatMap(mpTomasSSPAModelDomains -> {
                            if (!removeIntakes) {
                                // Gson's LinkedTreeMap iterates in insertion order, here the
                                // repository's list order, and uses the intake id widened to long
                                // as key. Two rows with the same id leave the later one.
                                Map takeList = new LinkedTreeMap();
                                for (int index = 0; index < ((List<MPTomasSSPAModelDomain>) mpTomasSSPAModelDomains).size(); index++) {
                                    takeList.put((long) ((List<MPTomasSSPAModelDomain>) mpTomasSSPAModelDomains).get(index).getIdToma(), mTakeRecordIntakeSspaDomainMapper.map(((List<MPTomasSSPAModelDomain>) mpTomasSSPAModelDomains).get(index)));
                                }
                                prescriptionSession.getAlert().setTakeList(takeList);
                            } else {
                                // The take list is cleared and exactly the rows just read are
                                // deleted.
                                prescriptionSession.getAlert().setTakeList(null);
                                mLocalDataRepository.deleteMpIntakesSspa((List) mpTomasSSPAModelDomains);
                            }
                            // Put again so the session map points at this updated object under its
                            // national code.
                            mSessionModelDomain.getPrescriptions().put(prescriptionSession.getNationalCode(), prescriptionSession);
                            return Observable.just(true);
                        }).subscribe();
            } else {
                // Same as the SSPA branch, but with the user intake table and
                // mTakeRecordIntakeMapper.
                mLocalDataRepository.getMpIntake((int) prescriptionSession.getId())
                        .concatMap(mpTomasModelDomains -> {
                            if (!removeIntakes) {
                                Map takeList = new LinkedTreeMap();
                                for (int index = 0; index < ((List<MPTomasModelDomain>) mpTomasModelDomains).size(); index++) {
                                    takeList.put((long) ((List<MPTomasModelDomain>) mpTomasModelDomains).get(index).getIdToma(), mTakeRecordIntakeMapper.map(((List<MPTomasModelDomain>) mpTomasModelDomains).get(index)));
                                }
                                prescriptionSession.getAlert().setTakeList(takeList);

                            } else {
                                prescriptionSession.getAlert().setTakeList(null);
                                mLocalDataRepository.deleteMpIntakes((List) mpTomasModelDomains);

                            }
                            mSessionModelDomain.getPrescriptions().put(prescriptionSession.getNationalCode(), prescriptionSession);
                            return Observable.just(true);
                        }).subscribe();
            }
        }
    }

    /**
     * A new mapper is built for each call; unmap turns the stored model into the session model,
     * which callers then adjust.
     */
    private PrescriptionModelDomain getUserPrescriptionFromBdPrescription(UserPrescriptionModelDomain userPrescription) {
        UserPrescriptionMapper userPrescriptionMapper = new UserPrescriptionMapper();
        return (PrescriptionModelDomain) userPrescriptionMapper.unmap(userPrescription);
    }

    /**
     * Builds a session for demo use. Each stored prescription is enriched with SSPA or CIMA data,
     * calendar-visible ones get a window around today, and the session is cached before alarms are
     * recreated.
     */
    @Override
    public Observable getDemoSession() {

        if (mSessionModelDomain == null) {
            return Observable.create(emitter -> {
                // checkSSPA fills this map as each prescription's lookups complete; it is set on
                // the session after the loop.
                Map prescriptionList = new LinkedHashMap<>();
                SessionModelDomain sessionModelDomain = new SessionModelDomain.Builder().build();
                mPrescripcionRepository.getPersonalData().concatMap(getPersonalData -> {
                    PersonalDataDomainModel personalDataDomain = (PersonalDataDomainModel) getPersonalData;

                    sessionModelDomain.setPicture(personalDataDomain.getPhoto());
                    sessionModelDomain.setAlias(personalDataDomain.getAlias());
                    sessionModelDomain.setFoodHabits(personalDataDomain.getFoodHabits());
                    return mPrescripcionRepository.getUserPrescriptions("");
                }).concatMap(userPrescriptions -> {
                    return Observable.create(emitter1 -> {

                        int index = 0;
                        int size = ((List) userPrescriptions).size();
                        // Existing alarms are deleted before the flatMap below creates the demo
                        // ones.
                        mAlarmManager.deleteAlarms();
                        long mockInitDate = getMockInitDate();
                        long mockEndDate = getMockEndDate();
                        for (UserPrescriptionModelDomain userPrescription : (List<UserPrescriptionModelDomain>) userPrescriptions) {
                            // Only prescriptions that hasCalendarVisibility accepts get the demo
                            // window; the others keep their stored dates.
                            if (hasCalendarVisibility(userPrescription.getAlerts())) {
                                userPrescription.setInitialDate(mockInitDate);
                                userPrescription.setEndDate(mockEndDate);
                            }
                            PrescriptionModelDomain prescriptionSession = new PrescriptionModelDomain.Builder().mId(userPrescription.getPrescriptionID()).
                                    mAlert(userPrescription.getAlerts()).mObservations(userPrescription.getObservations()).
                                    mInitialDate(userPrescription.getInitialDate()).
                                    mEndDate(userPrescription.getEndDate()).build();
                            // With alerts on, the take list is fetched first and checkSSPA gets
                            // size - 1 as its completion index. Example: with 3 prescriptions, the
                            // one at index 2 with alerts compares 2 to 2 and completes emitter1.
                            // Without alerts, index 2 is compared to 3, so that call does not
                            // complete it.
                            if (userPrescription.getAlerts() != null && userPrescription.getAlerts().isAlerts()) {
                                Observable takeListObs = mPrescripcionRepository.getTakeList(String.valueOf(userPrescription.getPrescriptionID()), prescriptionSession, sessionModelDomain);
                                // Copies for the lambda, since index changes on each pass.
                                int finalIndex = index;
                                int finalSize = size;
                                takeListObs.map(takeList -> {
                                    userPrescription.getAlerts().setTakeList((Map) takeList);
                                    checkSSPA(emitter1, userPrescription, prescriptionSession, sessionModelDomain, prescriptionList, finalIndex, finalSize - 1);
                                    return userPrescription;
                                }).subscribe();
                            } else {
                                checkSSPA(emitter1, userPrescription, prescriptionSession, sessionModelDomain, prescriptionList, index, size);
                            }
                            index++;

                        }
                        // The outer emitter gets the session right after the loop; checkSSPA
                        // callbacks that have not run yet put into prescriptionList later.
                        sessionModelDomain.setPrescription(prescriptionList);
                        // Cached so later calls return this session without rebuilding it.
                        mSessionModelDomain = sessionModelDomain;
                        emitter.onNext(sessionModelDomain);
                        emitter.onComplete();
                    });
                }).flatMap(session -> {
                    SessionModelDomain sessionModelDomain1 = (SessionModelDomain) session;
                    return mAlarmManager.createLocalAlarms(sessionModelDomain1)
                            .map(modelDomains -> sessionModelDomain1);
                }).subscribe();
            });
        } else {
            // The cached session is returned even when it came from getSession.
            return Observable.just(mSessionModelDomain);
        }
    }


    // Demo prescriptions end four days after today
    private long getMockEndDate() {
        // 1000 * 60 * 60 * 24 * 4 = 345,600,000 ms, added to the value getDay returns for now; the
        // product fits in int.
        return mDateUtils.getDay(System.currentTimeMillis()) + (1000 * 60 * 60 * 24) * 4;
    }

    /**
     * Null alert gives false, and period 4 gives false. Period 3 gives true only when at least one
     * of the six meal slots does not contain "N"; any other period gives true. Example: an alert
     * from getEmptyAlert, with period 3 and every slot "N", gives false.
     */
    private boolean hasCalendarVisibility(AlertModelDomain alert) {
        if (alert != null) {
            if (alert.getPeriodID() == 3) {
                if (alert.getFast().contains("N") && alert.getBreakfast().contains("N") && alert.getLunch().contains("N") && alert.getBreak().contains("N") && alert.getDinner().contains("N") && alert.getNight().contains("N")) {
                    return false;
                } else {
                    return true;
                }
            } else if (alert.getPeriodID() != 4) {
                return true;
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    // Demo prescriptions start two days before today
    private long getMockInitDate() {
        // 24 * 60 * 60 * 1000 * 2 = 172,800,000 ms subtracted from the value getDay returns for
        // now.
        return mDateUtils.getDay(System.currentTimeMillis()) - (24 * 60 * 60 * 1000) * 2;
    }


    /**
     * Enriches one demo prescription and puts it into prescriptionList. SSPA ones are read from
     * SSPA by registration, optionally with CIMA data; the others are read from CIMA by national
     * code. index and size are passed to checkObservableCompletion each time the session is
     * emitted.
     */
    private void checkSSPA(ObservableEmitter emitter, UserPrescriptionModelDomain userPrescription, PrescriptionModelDomain prescriptionSession, SessionModelDomain sessionModelDomain, Map prescriptionList, int index, int size) {
        if (userPrescription.isSPPA()) {
            mSspaRepository.getPrescription(userPrescription.getRegistration()).concatMap(prescriptionSspaModelDomain -> {
                long initDate = getMockInitDate();
                long endDate = getMockEndDate();

                // The demo window is applied again to the SSPA record, because the signup model
                // below takes its dates from that record.
                if (hasCalendarVisibility(userPrescription.getAlerts())) {
                    ((MedicineSSPAModelDomain) prescriptionSspaModelDomain).setInitialDate(initDate);
                    ((MedicineSSPAModelDomain) prescriptionSspaModelDomain).setEndDate(endDate);
                }
                PrescriptionSSPASignupModelDomain prescriptionSSPASignupModelDomain = new PrescriptionSSPASignupModelDomain.Builder().
                        mRegistration(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getRegistration()).
                        mIdState(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getStateId()).
                        mPosology(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastPosology()).
                        mDescription(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getDescription()).
                        mInstrucitons(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getlastInstructions()).
                        mInitialMargin(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getInitialMargin()).
                        mNationalCode(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastNationalCode()).
                        mInitialDate(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getInitialDate()).
                        mLastDispensationDescription(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastDispensation() != null ? ((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastDispensation().getMedicineDescription() : null).
                        mLastDispensationNationalCode(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastDispensation() != null ? ((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastDispensation().getMedicineCode() : null).
                        mLastRenewalDate(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastRenewal() != null ? ((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastRenewal().getEventDate() : 0).
                        mEndDate(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getEndDate()).build();
                // Only a record with a last national code gets CIMA data. In the other branch,
                // nothing is put into the list until onComplete.
                if (((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastNationalCode() != null) {

                    return mCimaRepository.getMedicineDemo(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getMedicationCode()).concatMap(medicineCIMAModelDomain -> {
                        prescriptionSSPASignupModelDomain.setWay(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getWay());
                        prescriptionSSPASignupModelDomain.setDrivingDanger(((MedicineCIMAModelDomain) medicineCIMAModelDomain).isDrivingDanger());
                        prescriptionSSPASignupModelDomain.setProspectURL(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getProspectUrl());
                        prescriptionSession.setSSPA(prescriptionSSPASignupModelDomain);
                        prescriptionList.put(prescriptionSession.getNationalCode(), prescriptionSession);
                        // In this branch the prescription is put and the session emitted here,
                        // then again in onComplete, so completion is checked twice.
                        emitter.onNext(sessionModelDomain);
                        checkObservableCompletion(emitter, index, size);
                        return mLocalDataRepository.getImage(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastNationalCode());
                    });
                } else {
                    prescriptionSession.setSSPA(prescriptionSSPASignupModelDomain);
                    // The image is looked up by the last national code, which is null in this
                    // branch.
                    return mLocalDataRepository.getImage(((MedicineSSPAModelDomain) prescriptionSspaModelDomain).getLastNationalCode());

                }

            }).concatMap(prescriptionImageModelDomain -> {
                // The image is set on the same prescription object that is put into
                // prescriptionList.
                prescriptionSession.setImage((PrescriptionImageModelDomain) prescriptionImageModelDomain);
                return Observable.just(sessionModelDomain);
            }).subscribe(new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    // The cast selects the SessionModelDomain overload below, which does nothing,
                    // so emitted values are discarded.
                    onNext((SessionModelDomain) o);

                }

                // Errors end the chain silently. A prescription whose lookup fails is never put
                // into the list and never reaches the completion check.
                @Override
                public void onError(Throwable e) {

                }

                // Puts the enriched prescription, re-emits the session and completes emitter1 when
                // index equals size.
                @Override
                public void onComplete() {
                    prescriptionList.put(prescriptionSession.getNationalCode(), prescriptionSession);
                    emitter.onNext(sessionModelDomain);
                    checkObservableCompletion(emitter, index, size);
                }

                public void onNext(SessionModelDomain s) {

                }
            });
        } else {
            // Non-SSPA prescriptions use the CIMA name as description and keep the stored dates,
            // which may already hold the demo window.
            mCimaRepository.getMedicineDemo(userPrescription.getNationalCode()).concatMap(medicineCIMAModelDomain -> {
                prescriptionSession.setUser(new PrescriptionUserSignupModelDomain.Builder().
                        mNationalCode(userPrescription.getNationalCode()).
                        mDescription(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getName()).
                        mDrivingDanger(((MedicineCIMAModelDomain) medicineCIMAModelDomain).isDrivingDanger()).
                        mWay(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getWay()).mPharmaceuticalForm(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getPharmaceuticalForm()).
                        mProspectURL(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getProspectUrl()).
                        mInitialDate(userPrescription.getInitialDate()).
                        mEndDate(userPrescription.getEndDate()).build());
                // The image is keyed by the national code CIMA returns.
                return mLocalDataRepository.getImage(((MedicineCIMAModelDomain) medicineCIMAModelDomain).getNationalCode());

            }).concatMap(prescriptionImageModelDomain -> {
                prescriptionSession.setImage((PrescriptionImageModelDomain) prescriptionImageModelDomain);
                return Observable.just(sessionModelDomain);


            }).subscribe(new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    onNext((SessionModelDomain) o);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    prescriptionList.put(prescriptionSession.getNationalCode(), prescriptionSession);
                    emitter.onNext(sessionModelDomain);
                    checkObservableCompletion(emitter, index, size);
                }

                public void onNext(SessionModelDomain s) {

                }
            });
        }


    }

    /**
     * A renewal is a last renewal whose medicine description differs from the stored one. Example:
     * stored "A 10 mg", renewal "A 20 mg" gives true; no last renewal gives false. A null stored
     * description also counts as differing.
     */
    private boolean isRenovacion(UserPrescriptionModelDomain userPrescription, MedicineSSPAModelDomain wsPrescription) {
        return wsPrescription.getLastRenewal() != null && !(wsPrescription.getLastRenewal().getMedicineDescription().equals(userPrescription.getDescripcionMedicamento()));
    }

    /**
     * Finds the first stored prescription with the same registration, copies the web data into it,
     * writes it to the database and rebuilds its session entry. With no match, or a null list,
     * nothing happens.
     */
    private void setupPrescription(List prescriptionsBD1, MedicineSSPAModelDomain wsPrescription) {
        if (prescriptionsBD1 != null) {
            prescriptionIndex = 0;
            while (prescriptionIndex < prescriptionsBD1.size()) {
                UserPrescriptionModelDomain userPrescription = (UserPrescriptionModelDomain) prescriptionsBD1.get(prescriptionIndex);
                if (userPrescription.getRegistration() != null && userPrescription.getRegistration().equals(wsPrescription.getRegistration())) {
                    userPrescription.setEndDate(wsPrescription.getEndDate());
                    userPrescription.setInitialDate(wsPrescription.getInitialDate());
                    // The medication code stands in when the web entry has no last national code.
                    userPrescription.setNationalCode((wsPrescription.getLastNationalCode() == null ? wsPrescription.getMedicationCode() : wsPrescription.getLastNationalCode()));
                    boolean hasToSend;
                    // A renewal replaces posology and alert with blank ones and flags the session.
                    // It also sets hasToSend, which is written to the database and makes
                    // updateIntakesInSession delete the stored intakes instead of loading them.
                    if (isRenovacion(userPrescription, wsPrescription)) {
                        userPrescription.setPosology(getRenewedPosology());
                        mSessionModelDomain.setThereIsRenewedPrescription(true);
                        userPrescription.setAlerts(getEmptyAlert());
                        hasToSend = true;

                    } else {
                        // A missing posology is built from the alert, and a missing alert is
                        // replaced by a blank one, so the getters used below are non-null.
                        if (userPrescription.getPosology() == null) {
                            userPrescription.setPosology(getEmptyPosology(userPrescription.getAlerts()));
                        }
                        if (userPrescription.getAlerts() == null) {
                            userPrescription.setAlerts(getEmptyAlert());
                        }
                        hasToSend = false;
                    }

                    userPrescription.getPosology().setDescription(wsPrescription.getPosology().getDescription());
                    // Null web instructions are stored as an empty string.
                    userPrescription.getPosology().setInstructions((wsPrescription.getPosology().getInstructions() == null ? "" : wsPrescription.getPosology().getInstructions()));
                    userPrescription.setListHistoric(wsPrescription.getHistoricList());
                    userPrescription.setEsMarcaComercial(wsPrescription.isCommercialBrand());
                    userPrescription.setIdEstado(wsPrescription.getStateId());
                    userPrescription.setCodigoMedicamento(wsPrescription.getMedicationCode());
                    userPrescription.setDescripcionEstado(wsPrescription.getDescriptionState());
                    // Description precedence: a non-empty last description, else the last
                    // prescription's medicine description, else the web description. Example: last
                    // description "" and last prescription "B" give "B"; both missing give the web
                    // description.
                    String lastPrescription = wsPrescription.getLastPrescription() != null ? wsPrescription.getLastPrescription().getMedicineDescription() : "";
                    String lastDescription = (wsPrescription.getLastDescription() != null && !wsPrescription.getLastDescription().isEmpty()) ? wsPrescription.getLastDescription() : lastPrescription;
                    userPrescription.setDescripcionMedicamento(lastDescription.isEmpty() ? wsPrescription.getDescription() : lastDescription);
                    // Recorded so removeEntries drops this pair from both maps before the create
                    // and stored-only passes.
                    dataBasePrescriptionsToRemove.add(userPrescription.getRegistration());
                    wsPrescriptionsRegistrationToRemove.add(wsPrescription.getRegistration());
                    mLocalDataRepository.obtainUser(mNusha).concatMap(mpUserModelDomain -> {
                        // A null period id is written as "3". Once the row is updated, the session
                        // entry is rebuilt from the stored model and its SSPA part is overwritten
                        // with the renewal date, state, margin, description, instructions and
                        // dispensation from the web entry.
                        return mLocalDataRepository.updateMpPrescription(userPrescription.getPrescriptionID(), ((MPUserModelDomain) mpUserModelDomain).getIdUsuario(), mNusha, true, userPrescription.getRegistration(), userPrescription.getNationalCode(), mDateUtils.getFormatYYYYMMDD(userPrescription.getInitialDate()), mDateUtils.getFormatYYYYMMDD(userPrescription.getEndDate()), userPrescription.getObservations(), userPrescription.getAlerts().isAlerts(), userPrescription.getPosology().getUnits(), userPrescription.getPosology().getUnitId(), userPrescription.getPosology().getPeriods(), userPrescription.getPosology().getPeriodId() == null ? "3" : userPrescription.getPosology().getPeriodId(), mDateUtils.getFormatHHMM(userPrescription.getAlerts().getInitialHour()), userPrescription.getAlerts().getFast(), userPrescription.getAlerts().getBreakfast(), userPrescription.getAlerts().getLunch(), userPrescription.getAlerts().getBreak(), userPrescription.getAlerts().getDinner(), userPrescription.getAlerts().getNight(), userPrescription.getDescripcionMedicamento(), hasToSend).map(mpPrescriptionesModelDomain -> {
                            PrescriptionModelDomain prescriptionSession = getUserPrescriptionFromBdPrescription(userPrescription);
                            prescriptionSession.getSSPA().setLastRenewalDate(wsPrescription.getLastRenewal() != null ? wsPrescription.getLastRenewal().getEventDate() : 0);
                            prescriptionSession.getSSPA().setIdState(wsPrescription.getStateId());
                            prescriptionSession.getSSPA().setInitialMargin(wsPrescription.getInitialMargin());
                            prescriptionSession.getSSPA().setDescription(lastDescription.isEmpty() ? wsPrescription.getDescription() : lastDescription);
                            prescriptionSession.getSSPA().setInstrucitons(userPrescription.getPosology().getInstructions());
                            if (wsPrescription.getLastDispensation() != null) {
                                prescriptionSession.getSSPA().setLastDispensationDescription(wsPrescription.getLastDispensation().getMedicineDescription());
                                prescriptionSession.getSSPA().setLastDispensationNationalCode(wsPrescription.getLastDispensation().getMedicineCode());
                            }
                            // Keyed by the national code chosen above, replacing any earlier entry
                            // for it.
                            mSessionModelDomain.getPrescriptions().put(userPrescription.getNationalCode(), prescriptionSession);
                            mLocalDataRepository.getImage(prescriptionSession.getNationalCode()).concatMap(prescriptionImageModelDomain -> {
                                prescriptionSession.setImage((PrescriptionImageModelDomain) prescriptionImageModelDomain);
                                mSessionModelDomain.getPrescriptions().put(userPrescription.getNationalCode(), prescriptionSession);
                                return Observable.just(prescriptionSession);
                            }).subscribe();
                            // A renewal (hasToSend true) deletes the stored intakes; otherwise
                            // they are loaded into the take list.
                            updateIntakesInSession(prescriptionSession, hasToSend);
                            return mpPrescriptionesModelDomain;
                        });

                    }).subscribe();
                    // Stop at the first match.
                    break;
                } else {
                    // Only reached on a mismatch; a match breaks out of the loop, so at most one
                    // stored prescription is updated per web entry.
                    prescriptionIndex++;
                }
            }

        }
    }

    /**
     * Takes units, periods, period id and unit from the alert. Without an alert it gives zeros,
     * period "3" and empty strings, the same values getRenewedPosology returns. The unit id fills
     * both the unit text and the unit id.
     */
    private PosologyModelDomain getEmptyPosology(AlertModelDomain userPrescriptionAlert) {
        PosologyModelDomain posology = new PosologyModelDomain.Builder().
                mUnits(userPrescriptionAlert != null ? userPrescriptionAlert.getQuantity() : 0).
                mPeriods(userPrescriptionAlert != null ? userPrescriptionAlert.getPeriodNumber() : 0).
                mPeriodId(userPrescriptionAlert != null ? Integer.toString(userPrescriptionAlert.getPeriodID()) : "3").
                mUnitText(userPrescriptionAlert != null ? userPrescriptionAlert.getUnitID() : "").
                mUnitId(userPrescriptionAlert != null ? userPrescriptionAlert.getUnitID() : "").
                mPeriodText("").
                mDescription("").
                mPosologyFoodModelDomain(null).
                mInstructions("")
                .build();
        return posology;
    }

    /**
     * Blank posology for renewals: no units, no periods, period "3" and empty texts.
     */
    private PosologyModelDomain getRenewedPosology() {
        PosologyModelDomain posology = new PosologyModelDomain.Builder().
                mUnits(0).
                mPeriods(0).
                mPeriodId("3").
                mUnitText("").
                mUnitId("").
                mPeriodText("").
                mDescription("").
                mPosologyFoodModelDomain(null).
                mInstructions("")
                .build();
        return posology;
    }

    /**
     * Alerts off, period 3 and every meal slot "N"; hasCalendarVisibility returns false for this
     * alert.
     */
    private AlertModelDomain getEmptyAlert() {
        return new AlertModelDomain.Builder()
                .mAlerts(false)
                .mQuantity(0)
                .mUnitID("")
                .mPeriodID(3)
                .mPeriodNumber(0)
                .mFast("N")
                .mBreakfast("N")
                .mLunch("N")
                .mBreak("N")
                .mDinner("N")
                .mNight("N")
                .mTakeList(null)
                .build();
    }

    /**
     * The current alert settings are copied from the stored row of this prescription.
     */
    private void updateDatabasePrescription(UserPrescriptionModelDomain prescriptionBD) {
        // Dates, registration, national code, observations and description come from
        // prescriptionBD, while every alert and posology field comes from the stored row. The
        // final argument is always true.
        mLocalDataRepository.obtainUser(mNusha).concatMap(user -> {
            // The meal times are read as a list, so a user who has stored none still gets the update.
            return mLocalDataRepository.obtainHorarioComida(((MPUserModelDomain) user).getIdUsuario()).toList().toObservable().concatMap(horarioComidas -> {
                return mLocalDataRepository.getMpPrescriptions(((MPUserModelDomain) user).getIdUsuario()).concatMap(prescriptions -> {
                    int index = 0;
                    // Linear search by prescription id. When no row matches, get throws
                    // IndexOutOfBoundsException, which ends the chain in the printStackTrace
                    // handler and writes nothing.
                    while (((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getIdPrescripcion() != prescriptionBD.getPrescriptionID()) {
                        index++;
                    }
                    return mLocalDataRepository.updateMpPrescription(prescriptionBD.getPrescriptionID(),
                            ((MPUserModelDomain) user).getIdUsuario(), mNusha, true, prescriptionBD.getRegistration(), prescriptionBD.getNationalCode(), mDateUtils.getFormatYYYYMMDD(prescriptionBD.getInitialDate()),
                            mDateUtils.getFormatYYYYMMDD(prescriptionBD.getEndDate()),
                            prescriptionBD.getObservations(), (((List<MPPrescripcionesModelDomain>) prescriptions).get(index)).isRecibirAlertas(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getCantidad(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getIdUnidad(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getNumPeriodos(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getIdPeriodicidad(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getHoraToma(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getAyuno(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getDesayuno(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getAlmuerzo(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getMerienda(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getCena(),
                            ((List<MPPrescripcionesModelDomain>) prescriptions).get(index).getNoche(), prescriptionBD.getDescripcionMedicamento(), true).map(o -> {
                        MPPrescripcionesModelDomain mpPrescriptionesModelDomain = (MPPrescripcionesModelDomain) o;
                        return mpPrescriptionesModelDomain;
                    });
                });
            });
        }).subscribe(result -> { }, error -> ((Throwable) error).printStackTrace());
    }

    /**
     * Creates the database row for a web-only prescription with alerts off, empty observations,
     * period "3" and every meal slot "N". It then builds the session entry from the saved row
     * together with the web data.
     */
    private void createDatabasePrescription(MedicineSSPAModelDomain wsPrescription) {
        String lastPrescription = wsPrescription.getLastPrescription() != null ? wsPrescription.getLastPrescription().getMedicineDescription() : "";
        String lastDescription = (wsPrescription.getLastDescription() != null && !wsPrescription.getLastDescription().isEmpty()) ? wsPrescription.getLastDescription() : lastPrescription;
        mLocalDataRepository.obtainUser(mNusha).concatMap(user -> {
            return mLocalDataRepository.saveMpPrescription(((MPUserModelDomain) user).getIdUsuario(), true, wsPrescription.getRegistration(), wsPrescription.getLastNationalCode(), mDateUtils.getFormatYYYYMMDD(wsPrescription.getInitialDate()), mDateUtils.getFormatYYYYMMDD(wsPrescription.getEndDate()),
                    "", false, -1, "",
                    0, "3", "",
                    "N", "N", "N",
                    "N", "N", "N", lastDescription.isEmpty() ? wsPrescription.getDescription() : lastDescription, false).concatMap(mpPrescripcionesModelDomain -> {
                // An empty period id becomes 3, otherwise it is parsed as an int. In the SSPA
                // part, the national code falls back to the medication code, and instructions fall
                // back to the posology instructions when the last instructions are null or empty.
                return updateSessionAndIntakesAndAlarms(new PrescriptionModelDomain.Builder().mId(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getIdPrescripcion()).mAlert(new AlertModelDomain
                        .Builder().mAlerts(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).isRecibirAlertas())
                        .mQuantity(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getCantidad())
                        .mUnitID(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getIdUnidad())
                        .mPeriodNumber((((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getNumPeriodos()))
                        .mPeriodID(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getIdPeriodicidad().isEmpty() ? 3 : Integer.parseInt(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getIdPeriodicidad()))
                        .mInitialHour(mDateUtils.getCurrentTimeMillisFromHH_MM(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getHoraToma()))
                        .mFast(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getAyuno())
                        .mBreakfast(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getDesayuno())
                        .mLunch(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getAlmuerzo())
                        .mBreak(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getMerienda())
                        .mDinner(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getCena())
                        .mNight(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getNoche())
                        .mTakeList(null).build()).mObservations(((MPPrescripcionesModelDomain) mpPrescripcionesModelDomain).getObservaciones())
                        .mInitialDate(wsPrescription.getInitialDate()).mEndDate(wsPrescription.getEndDate()).mSSPA(new PrescriptionSSPASignupModelDomain.Builder().
                                mDescription(lastDescription.isEmpty() ? wsPrescription.getDescription() : lastDescription).
                                mRegistration(wsPrescription.getRegistration()).mIdState(wsPrescription.getStateId()).
                                mPosology(wsPrescription.getPosology().getDescription()).
                                mInstrucitons(wsPrescription.getLastInstructions() == null || (wsPrescription.getLastInstructions() != null && wsPrescription.getLastInstructions().isEmpty()) ? wsPrescription.getPosology().getInstructions() : wsPrescription.getLastInstructions()).
                                mNationalCode(wsPrescription.getLastNationalCode() == null ? wsPrescription.getMedicationCode() : wsPrescription.getLastNationalCode()).
                                mInitialDate(wsPrescription.getInitialDate()).mLastRenewalDate(wsPrescription.getLastRenewal() != null ? wsPrescription.getLastRenewal().getEventDate() : 0).
                                mEndDate(wsPrescription.getEndDate()).mInitialMargin(wsPrescription.getInitialMargin()).mDrivingDanger(true).
                                mLastDispensationDescription(wsPrescription.getLastDispensation() != null ? wsPrescription.getLastDispensation().getMedicineDescription() : "").
                                mLastDispensationNationalCode(wsPrescription.getLastDispensation() != null ? wsPrescription.getLastDispensation().getMedicineCode() : "")
                                .build()).build(), wsPrescription);
            });
        }).subscribe();

    }

    /**
     * Puts the new prescription into prescriptionListWs and the session under its SSPA national
     * code and loads its intakes. Its image is looked up by the web last national code and set
     * when it arrives. The image observable it returns is keyed by the session national code, and
     * the caller's subscription runs it.
     */
    private Observable updateSessionAndIntakesAndAlarms(PrescriptionModelDomain prescriptionSession, MedicineSSPAModelDomain wsPrescription) {

        prescriptionListWs.put(prescriptionSession.getSSPA().getNationalCode(), prescriptionSession);
        mSessionModelDomain.getPrescriptions().put(prescriptionSession.getSSPA().getNationalCode(), prescriptionSession);
        updateIntakesInSession(prescriptionSession, false);
        mLocalDataRepository.getImage(wsPrescription.getLastNationalCode()).concatMap(prescriptionImageModelDomain -> {

            prescriptionSession.setImage((PrescriptionImageModelDomain) prescriptionImageModelDomain);
            prescriptionListWs.put(prescriptionSession.getSSPA().getNationalCode(), prescriptionSession);
            mSessionModelDomain.getPrescriptions().put(prescriptionSession.getSSPA().getNationalCode(), prescriptionSession);
            return mLocalDataRepository.getImage(prescriptionSession.getNationalCode());
        }).subscribe();

        return mLocalDataRepository.getImage(prescriptionSession.getNationalCode());

    }


    /**
     * Needs loginGetSessionAlgorithm to have created both lists first, since only the first one is
     * null-checked.
     */
    public void removeEntries() {
        if (dataBasePrescriptionsToRemove != null) {
            for (int dbIndex = 0; dbIndex < dataBasePrescriptionsToRemove.size(); dbIndex++) {
                prescriptionsBD1Map.remove(dataBasePrescriptionsToRemove.get(dbIndex));
            }
        }
        for (int wsIndex = 0; wsIndex < wsPrescriptionsRegistrationToRemove.size(); wsIndex++) {
            if (mPrescriptionFromWsMap.containsKey(wsPrescriptionsRegistrationToRemove.get(wsIndex))) {
                mPrescriptionFromWsMap.remove(wsPrescriptionsRegistrationToRemove.get(wsIndex));
            }
        }
    }

    /**
     * Completes the emitter only when index equals size. Example: a call with index 2 and size 2
     * completes it, while index 2 and size 3 leaves it open.
     */
    private void checkObservableCompletion(ObservableEmitter emitter, int index, int size) {
        if (index == size) {
            emitter.onComplete();
        }

    }
}
