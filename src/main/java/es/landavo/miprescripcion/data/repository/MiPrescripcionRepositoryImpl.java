/*
 * Implements the prescription repository on top of bundled JSON assets, a local data store and an
 * alarm manager, returning RxJava Observables of domain models. A SharedPreferences flag ("Logged"
 * file, key "Demo") decides whether takes and prescriptions come from asset data and alarm
 * generation or from stored data. Prescription and take writes first resolve the local user or
 * parse the prescription ID, then save rows with dates formatted by DateUtils, subscribing to that
 * save chain while returning an Observable built from the input. getUserPrescriptions keeps its
 * intermediate list in the mResponse field, so overlapping calls on one instance share that list.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.LinkedTreeMap;

import es.landavo.miprescripcion.data.net.miprescripcion.mapper.CreateUserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.PersonalDataDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UpdateUserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMPPrescripcionesModelDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionRealDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.model.PersonalDataModelData;
import es.landavo.miprescripcion.data.net.miprescripcion.model.TakeRecordModelData;
import es.landavo.miprescripcion.data.net.miprescripcion.model.UserPrescriptionModelData;
import es.landavo.miprescripcion.data.utils.ReadUtils;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPSimplyTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MiPrescripcionRepositoryImpl implements MiPrescripcionRepository {
    private final Scheduler mScheduler;
    private final LocalDataRepository mLocalDataRepository;
    private DateUtils mDateUtils;
    private UserPrescriptionDomainMPPrescripcionesModelDomainMapper mUserPrescriptionDomainMPPrescripcionesModelDomainMapper;
    private ReadUtils mReadUtils;
    private UpdateUserPrescriptionDomainMapper mUpdateMapper;
    private CreateUserPrescriptionDomainMapper mCreateMapper;
    private TakeRecordDomainMapper mTakeRecordDomainMapper;
    private PersonalDataDomainMapper mPersonalDataDomainMapper;
    private Context mContext;
    /**
     * Filtered prescriptions for the current getUserPrescriptions run. It is reset to null
     * whenever the user lookup is subscribed and replaced by a new list once a user arrives, so
     * null at completion means no local user was found.
     */
    private List mResponse;
    private UserPrescriptionDomainMapper mUserPrescriptionDomainMapper;
    private UserPrescriptionRealDomainMapper mUserPrescriptionRealDomainMapper;
    private AlarmManager mAlarmManager;
    private UserPrescriptionMapper mMapper;

    /**
     * Stores each of the fourteen collaborators as given with no null checks, so a missing one
     * fails only when a method that uses it runs.
     */
    public MiPrescripcionRepositoryImpl(LocalDataRepository localDataRepository, DateUtils dateUtils,
                                        UpdateUserPrescriptionDomainMapper mUpdateMapper, CreateUserPrescriptionDomainMapper mCreateMapper,
                                        UserPrescriptionDomainMPPrescripcionesModelDomainMapper mUserPrescriptionDomainMPPrescripcionesModelDomainMapper,
                                        ReadUtils readUtils, TakeRecordDomainMapper mTakeRecordDomainMapper,
                                        PersonalDataDomainMapper mPersonalDataDomainMapper, Context mContext,
                                        UserPrescriptionDomainMapper mUserPrescriptionDomainMapper,
                                        UserPrescriptionRealDomainMapper mUserPrescriptionRealDomainMapper,
                                        Scheduler mScheduler, AlarmManager alarmManager, UserPrescriptionMapper mapper) {
        mLocalDataRepository = localDataRepository;
        mDateUtils = dateUtils;
        this.mUserPrescriptionDomainMPPrescripcionesModelDomainMapper = mUserPrescriptionDomainMPPrescripcionesModelDomainMapper;
        mReadUtils = readUtils;
        this.mUpdateMapper = mUpdateMapper;
        this.mCreateMapper = mCreateMapper;
        this.mTakeRecordDomainMapper = mTakeRecordDomainMapper;
        this.mPersonalDataDomainMapper = mPersonalDataDomainMapper;
        this.mContext = mContext;
        this.mUserPrescriptionDomainMapper = mUserPrescriptionDomainMapper;
        this.mUserPrescriptionRealDomainMapper = mUserPrescriptionRealDomainMapper;
        this.mScheduler = mScheduler;
        this.mAlarmManager = alarmManager;
        this.mMapper = mapper;
    }


    @Override
    public Observable getTakeList(String userID, final PrescriptionModelDomain prescriptionModelDomain, final SessionModelDomain sessionModelDomain) {
        // Demo mode holds only when the stored value is exactly "si"; a missing key falls back to
        // "no", so the else branch runs.
        String isDemo = mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Demo", "no");
        if (isDemo.equals("si")) {
            String takesLoad = mReadUtils.loadJSONFromAsset("APIMiPrescripcion-ObtenerTomas.txt");
            TakeRecordModelData[] records = new Gson().fromJson(takesLoad, TakeRecordModelData[].class);
            // In demo mode the takes are generated from the prescription's alert settings, not
            // read from the parsed asset.
            return createTakes(prescriptionModelDomain, sessionModelDomain, userID);
        } else {
            // Outside demo mode the takes still come from the bundled asset, parsed as an array
            // and mapped together with the user ID.
            String takesLoad = mReadUtils.loadJSONFromAsset("APIMiPrescripcion-ObtenerTomas.txt");
            TakeRecordModelData[] records = new Gson().fromJson(takesLoad, TakeRecordModelData[].class);
            return Observable.just(mTakeRecordDomainMapper.map(userID, Arrays.asList(records)));
        }
    }

    /**
     * Produces takes only when the mapped prescription has an alert block that passes the period
     * check; each other case returns an Observable that completes without items.
     */
    private Observable createTakes(final PrescriptionModelDomain prescription, final SessionModelDomain session, final String userID) {
        UserPrescriptionModelDomain user = mMapper.map(prescription);
        Observable noTakes = Observable.empty();
        if (user.getAlerts() != null) {
            // Period ID 4 yields no takes, and so does period ID 3 when areAllMealsUnactive
            // reports true; period 3 with that check false still reaches the alarm manager.
            if (user.getAlerts().getPeriodID() != 4
                    && !(user.getAlerts().getPeriodID() == 3
                    && user.getAlerts().areAllMealsUnactive())) {
                // Alarm output is converted from domain takes to data models and back through
                // demoMap; the cast assumes createAlarm emits a List of TakeRecordModelDomain.
                return mAlarmManager.createAlarm(prescription, session.getFoodHabits()).concatMap(prescriptions -> {
                    List<TakeRecordModelData> takeList = mTakeRecordDomainMapper.unmap((List<TakeRecordModelDomain>) prescriptions);
                    return Observable.just(mTakeRecordDomainMapper.demoMap(userID, takeList));
                });
            }
            return noTakes;
        }
        return noTakes;
    }

    @Override
    public Observable getPersonalData() {
        // Personal data comes from the asset in both modes; no demo preference is read here.
        String takesLoad = mReadUtils.loadJSONFromAsset("APIMiPrescripcion-ObtenerDatosPersonales.txt");
        // The InstanceCreator makes Gson start from new PersonalDataModelData() and then fill the
        // fields present in the JSON.
        Gson personalDataGson = new GsonBuilder()
                .registerTypeAdapter(PersonalDataModelData.class, (InstanceCreator<PersonalDataModelData>) type -> new PersonalDataModelData())
                .create();

        PersonalDataModelData personalData = personalDataGson.fromJson(takesLoad, PersonalDataModelData.class);

        PersonalDataDomainModel domainModel = mPersonalDataDomainMapper.map(personalData);

        return Observable.just(domainModel);
    }


    @Override
    public Observable getUserPrescriptions(String userID) {
        String isDemo = mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).getString("Demo", "no");
        if (isDemo.equals("si")) {
            // Demo prescriptions are parsed from the asset as an array and mapped in one batch
            // into a single emission.
            String prescriptionsLoad = mReadUtils.loadJSONFromAsset("APIMiPrescripcion-ObtenerPrescripciones.txt");
            UserPrescriptionModelData[] prescriptions = new Gson().fromJson(prescriptionsLoad, UserPrescriptionModelData[].class);
            return Observable.just(mUserPrescriptionDomainMapper.map(Arrays.asList(prescriptions)));
        } else {
            // The work runs inside create, so nothing happens until the caller subscribes, and
            // each subscription repeats the user lookup and forwards its outcome to this emitter.
            final Observable real = Observable.create(emitter -> mLocalDataRepository.obtainUser(userID).doOnSubscribe(d -> mResponse = null).doOnComplete(() -> {
                List emptyList = new ArrayList();
                // No user emission left mResponse null, so a local MP user is saved for this ID
                // without waiting for that save, and an empty list is emitted.
                if (mResponse == null) {
                    mLocalDataRepository.saveMpUser(userID).subscribe();
                    emitter.onNext(emptyList);
                    emitter.onComplete();
                }

            }).concatMap(mpUserModelDomain -> {
                // A found user starts a fresh result list before its stored prescriptions are read
                // by its internal idUsuario.
                mResponse = new ArrayList();
                return mLocalDataRepository.getMpPrescriptions(((MPUserModelDomain) mpUserModelDomain).getIdUsuario()).concatMap(entityMpPrescriptions -> Observable.create(e -> {
                    // today is fixed once per list. Example: with fechaFin one day before today,
                    // compareDates returns true and the row is dropped unless it is SSPA; a date
                    // that converts to 0 keeps it.
                    Date todayDate = new Date();
                    for (int i = 0; i < ((List) entityMpPrescriptions).size(); i++) {
                        MPPrescripcionesModelDomain p = ((List<MPPrescripcionesModelDomain>) entityMpPrescriptions).get(i);
                        // Keep SSPA prescriptions and user prescriptions that have not ended yet
                        if (p.isEsSSPA() || (!p.isEsSSPA() && !compareDates(p.getFechaFin(), todayDate))) {
                            mResponse.add(mUserPrescriptionDomainMPPrescripcionesModelDomainMapper.map(p));
                        }
                    }
                    // This emission feeds only the inner concatMap chain; the caller receives the
                    // list through the doOnComplete below once the stored prescriptions complete.
                    e.onNext(mResponse);
                    e.onComplete();
                })).doOnComplete(() -> {
                    emitter.onNext(mResponse);
                    emitter.onComplete();
                });
            }).subscribe());

            return real;
        }
    }

    @Override
    public Observable updatePrescription(UserPrescriptionModelDomain userPrescription, String userID, boolean update) {
        // Resolves the local user, then updates the stored row; the Observable returned at the end
        // is built from the input at once and does not wait for the update.
        mLocalDataRepository.obtainUser(userID).concatMap(mpUserModelDomain -> {
            float unit = 0;
            String unidadId = "";
            int numPeriod = 0;
            String period = "";
            // Posology takes precedence for units, unit ID, period count and period ID; without it
            // the alert block supplies them, e.g. alerts with period ID 2 give period "2".
            if(userPrescription.getPosology() != null){
                 unit = userPrescription.getPosology().getUnits();
                 unidadId = userPrescription.getPosology().getUnitId();
                 numPeriod = userPrescription.getPosology().getPeriods();
                 period = userPrescription.getPosology().getPeriodId();
            }
            else {
                unit = userPrescription.getAlerts().getQuantity();
                unidadId= userPrescription.getAlerts().getUnitID();
                period = String.valueOf(userPrescription.getAlerts().getPeriodID());
                numPeriod =userPrescription.getAlerts().getPeriodNumber();
            }
            // Dates are sent as YYYYMMDD strings and the initial hour as HHMM; the alerts flag
            // becomes false when there is no alert block, while the hour and meal values are read
            // from the alert block in both branches.
            mLocalDataRepository.updateMpPrescription(userPrescription.getPrescriptionID() ,((MPUserModelDomain) mpUserModelDomain).getIdUsuario(), userID, userPrescription.isSPPA(), userPrescription.getRegistration(), userPrescription.getNationalCode(), mDateUtils.getFormatYYYYMMDD(userPrescription.getInitialDate()), mDateUtils.getFormatYYYYMMDD(userPrescription.getEndDate()), userPrescription.getObservations(),
                            userPrescription.getAlerts() == null? false: userPrescription.getAlerts().isAlerts(), unit , unidadId, numPeriod, period, mDateUtils.getFormatHHMM(userPrescription.getAlerts().getInitialHour()), userPrescription.getAlerts().getFast(), userPrescription.getAlerts().getBreakfast(), userPrescription.getAlerts().getLunch(),
                            userPrescription.getAlerts().getBreak(), userPrescription.getAlerts().getDinner(), userPrescription.getAlerts().getNight(), userPrescription.getDescripcionMedicamento(), update).subscribe();
            return Observable.just(userPrescription);
        }).subscribe();
        return Observable.just(userPrescription);
    }

    @Override
    public Observable createPrescription(UserPrescriptionModelDomain userPrescription, String userID, boolean update) {
        // map is used only to start the save as a side effect; the user model passes through
        // unchanged.
        mLocalDataRepository.obtainUser(userID).map(mpUserModelDomain -> {
            // The national code fills both of the first two code arguments, and the alert block
            // supplies quantity, unit and period, with the period ID stored as a string.
            mLocalDataRepository.saveMpPrescription(((MPUserModelDomain) mpUserModelDomain).getIdUsuario(), false, userPrescription.getNationalCode(), userPrescription.getNationalCode(), mDateUtils.getFormatYYYYMMDD(userPrescription.getInitialDate()), mDateUtils.getFormatYYYYMMDD(userPrescription.getEndDate()), userPrescription.getObservations(),
                            userPrescription.getAlerts().isAlerts(), userPrescription.getAlerts().getQuantity(), userPrescription.getAlerts().getUnitID(), userPrescription.getAlerts().getPeriodNumber(), String.valueOf(userPrescription.getAlerts().getPeriodID()), mDateUtils.getFormatHHMM(userPrescription.getAlerts().getInitialHour()), userPrescription.getAlerts().getFast(),
                            userPrescription.getAlerts().getBreakfast(), userPrescription.getAlerts().getLunch(), userPrescription.getAlerts().getBreak(), userPrescription.getAlerts().getDinner(), userPrescription.getAlerts().getNight(), userPrescription.getDescripcionMedicamento(), update)
                    .map(entityMpPrescription -> {
                        // The stored ID is written into the same userPrescription instance
                        // returned below, so a caller sees it only after the save has emitted.
                        userPrescription.setPrescriptionID(((MPPrescripcionesModelDomain) entityMpPrescription).getIdPrescripcion());
                        return entityMpPrescription;
                    }).subscribe();
            return mpUserModelDomain;
        }).subscribe();

        return Observable.just(userPrescription);
    }

    @Override
    public Observable updateTake(TakeRecordModelDomain item, boolean isSspa) {
        // SSPA takes store the negated done flag as a boolean, while user takes store "s" when
        // done and "n" otherwise; a done take yields false on the SSPA path and "s" on the user
        // path. The prescription ID must parse as an int and the take ID is narrowed to int.
        if(isSspa){
            mLocalDataRepository.updateMpIntakesSspa((int)item.getTakeID(), Integer.valueOf(item.getPrescriptionID()), mDateUtils.getFormatYYYYMMDDHHMM(item.getDate()), !item.isDone());
        }
        else {
            mLocalDataRepository.updateMpIntakes((int) item.getTakeID(), Integer.valueOf(item.getPrescriptionID()), mDateUtils.getFormatYYYYMMDDHHMM(item.getDate()), item.isDone()? "s": "n");
        }

        // The item is echoed back right away; the local update calls above are not subscribed or
        // awaited here.
        return Observable.just(item);
    }

    @Override
    public Observable createTakesSspa(String prescriptionId, List takes, String nuhis) {
        // Dates are formatted in input order so the i-th stored take can be paired with the i-th
        // input take.
        List<String> dateArray = new ArrayList<>();
        // LinkedTreeMap iterates in insertion order, and a repeated idToma replaces the earlier
        // entry. Unlike createUserTakes, this map starts empty and is filled only when the save
        // emits.
        final Map<Long, TakeRecordModelDomain> result = new LinkedTreeMap<>();
        for(TakeRecordModelDomain t: (List<TakeRecordModelDomain>) takes){
            dateArray.add(mDateUtils.getFormatYYYYMMDDHHMM(t.getDate()));
        }
        // An empty takes list gives an empty array, which is still passed to the save.
        String[] fechas = new String[dateArray.size()];
        for(int i = 0; i<dateArray.size(); i++){
            fechas[i] = dateArray.get(i);
        }
        mLocalDataRepository.saveMpIntakesSspa(Integer.valueOf(prescriptionId), true, fechas, nuhis).concatMap(mpSimplyTomasModelDomains -> {
            // Stored rows pair with input takes by index, so the save must return them in input
            // order and no more rows than takes were given, or takes.get(i) throws.
            for(int i = 0; i< ((List)mpSimplyTomasModelDomains).size(); i++) {
                result.put((long)((MPSimplyTomasModelDomain)((List)mpSimplyTomasModelDomains).get(i)).getIdToma(),
                        new TakeRecordModelDomain.Builder()
                                .mDate(((TakeRecordModelDomain) takes.get(i)).getDate())
                                .mDone(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).isTomada())
                                .mTakeID(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).getIdToma())
                                .prescriptionID(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).getPrescriptionId())
                                .build());
            }
            return Observable.just(result);
        }).subscribe();

        // The same map instance that the save callback fills is returned, so its contents depend
        // on whether the save has emitted yet.
        return Observable.just(result);
    }

    @Override
    public Observable createUserTakes(String prescriptionId, List takes, String nuhis) {
        // Same flow as createTakesSspa but through the user take store, with the map pre-filled
        // from the input takes.
        List<String> dateArray = new ArrayList<>();
        final Map<Long, TakeRecordModelDomain> result = new LinkedTreeMap<>();
        for(TakeRecordModelDomain t: (List<TakeRecordModelDomain>) takes){
            dateArray.add(mDateUtils.getFormatYYYYMMDDHHMM(t.getDate()));
            // The map first holds the incoming takes under their own IDs. Once the save emits,
            // they are replaced by the stored rows keyed by idToma.
            result.put(t.getTakeID(), t);
        }
        String[] fechas = new String[dateArray.size()];
        for(int i = 0; i<dateArray.size(); i++){
            fechas[i] = dateArray.get(i);
        }
        // prescriptionId must parse as an int. The result map is returned before this save fills it.
        mLocalDataRepository.saveMpIntakes(Integer.valueOf(prescriptionId), true, fechas, nuhis).concatMap(mpSimplyTomasModelDomains -> {
            // Drops the provisional entries so only saved rows remain; an input take whose ID
            // matches no saved idToma is no longer in the map.
            result.clear();
            for(int i = 0; i< ((List)mpSimplyTomasModelDomains).size(); i++) {
                // As in the SSPA path, saved rows pair with input takes by index, keeping each
                // input date and taking done state and IDs from the saved row.
                result.put((long)((MPSimplyTomasModelDomain)((List)mpSimplyTomasModelDomains).get(i)).getIdToma(),
                        new TakeRecordModelDomain.Builder()
                        .mDate(((TakeRecordModelDomain) takes.get(i)).getDate())
                        .mDone(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).isTomada())
                        .mTakeID(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).getIdToma())
                        .prescriptionID(((List<MPSimplyTomasModelDomain>)mpSimplyTomasModelDomains).get(i).getPrescriptionId())
                        .build());
            }
            return Observable.just(result);
        }).subscribe();
        return Observable.just(result);
    }

    @Override
    public Observable updatePersonalData(PersonalDataDomainModel data) {
        // Echoes the given data without storing it anywhere.
        return Observable.just(data);
    }

    /**
     * Returns true only when the date converts to a nonzero millisecond value earlier than
     * todayDate. Example: a date that converts to 0 returns false, so the caller treats the
     * prescription as not ended.
     */
    private boolean compareDates(String date, Date todayDate) {
        long dateToCompareMillis = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(date);
        long currentTimeMillis = todayDate.getTime();
        if (dateToCompareMillis == 0) {
            return false;
        }
        return dateToCompareMillis < currentTimeMillis;
    }
}
