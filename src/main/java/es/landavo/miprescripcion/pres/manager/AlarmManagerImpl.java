/*
 * Builds medication reminders in two ways: it turns stored intake dates into one-shot system
 * alarms aimed at AlarmReceiver, and it turns a prescription's alert rule into a list of dated
 * takes. createLocalAlarms first clears earlier alarms through deleteAlarms. It then walks from
 * the user to the prescriptions to the intakes in the local repository, and transformStringDateMap
 * keeps the future times in a shared map. When the chain completes, each kept time is scheduled
 * with setUniqueAlarm and recorded with saveAlarm. createAlarm picks the hour, day or meal
 * generator by period id, and each generator clamps its start to the later of today and the
 * prescription start and caps its span to a fixed window and the prescription end.
 */
package es.landavo.miprescripcion.pres.manager;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.internal.LinkedTreeMap;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.MpAlarmEntityDB;
import es.landavo.miprescripcion.data.utils.TimeUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.MPPrescripcionesModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasModelDomain;
import es.landavo.miprescripcion.domain.model.MPTomasSSPAModelDomain;
import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.receiver.AlarmReceiver;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Implements the domain AlarmManager on top of the platform alarm service. The platform class is
 * written with its full name because both types share the simple name AlarmManager.
 */
public class AlarmManagerImpl implements AlarmManager {
    /**
     * Platform alarm service, looked up once from the context in the constructor.
     */
    private final android.app.AlarmManager mAlarmManager;
    private final PosologyUnitDecoder mDecoder;
    /**
     * Database whose alarm table records the alarms that have been scheduled, so deleteAlarms can
     * find and cancel them later.
     */
    private final MiPrescripcionDB mDb;
    private final Context mContext;
    /**
     * FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new extras instead of
     * keeping its old ones. FLAG_IMMUTABLE sets the mutability flag that recent Android releases
     * require on every PendingIntent.
     */
    private final int flags = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
    private final TimeUtils mTimeUtils;
    private final DateUtils mDateUtils;
    private final PreferenceRepository mPreferenceRepository;
    private final Logger mLogger;
    private final LocalDataRepository mLocalDataRepository;

    public AlarmManagerImpl(DateUtils dateUtils,
                            Context context,
                            PosologyUnitDecoder decoder,
                            MiPrescripcionDB db,
                            Logger logger,
                            LocalDataRepository localDataRepository,
                            TimeUtils timeUtils,
                            PreferenceRepository preferenceRepository) {
        // getSystemService returns Object, so the result is cast to the platform alarm manager.
        this.mAlarmManager = (android.app.AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        this.mDateUtils = dateUtils;
        this.mContext = context;
        this.mDecoder = decoder;
        this.mLocalDataRepository = localDataRepository;
        this.mLogger = logger;
        this.mDb = db;
        this.mTimeUtils = timeUtils;
        this.mPreferenceRepository = preferenceRepository;
    }

    /**
     * The returned Observable emits the shared map once per intake as each intake is read. Alarms
     * are only set when the whole chain completes.
     */
    @Override
    public Observable createLocalAlarms(final SessionModelDomain sesionModelDomain) {
        // Shared accumulator filled by every intake mapping. Keys are intake instants and values
        // are their hour-of-day, so two intakes with the same instant collapse into one alarm. The
        // map is created once per call, so every subscription to the returned Observable shares
        // it.
        final Map<Long, Long> listHour = new LinkedTreeMap<>();
        // Runs at call time, before any subscription, so old alarms are cancelled and their rows
        // deleted even if the returned Observable is never subscribed.
        this.deleteAlarms();

        return Observable.just(listHour)
                .flatMap(new Function<Map<Long, Long>,
                        ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Map<Long, Long> map) throws Exception {
                        // The chain goes from the user for the session's nuhsa, to that user's
                        // prescriptions, to each prescription's intakes. flatMap lets the reads
                        // for different prescriptions interleave, and each of them only adds
                        // entries to the map.
                        return mLocalDataRepository.obtainUser(sesionModelDomain.getNuhsa())
                                .flatMap(new Function<Object, ObservableSource<?>>() {
                                    @Override
                                    public ObservableSource<?> apply(Object o) throws Exception {
                                        MPUserModelDomain userModelDomain = (MPUserModelDomain) o;
                                        return mLocalDataRepository.getMpPrescriptions(userModelDomain.getIdUsuario())
                                                .flatMap(new Function<Collection<MPPrescripcionesModelDomain>, ObservableSource<?>>() {
                                                    @Override
                                                    public ObservableSource<?> apply(Collection<MPPrescripcionesModelDomain> mpPrescripcionesModelDomains) throws Exception {
                                                        return Observable.fromIterable(mpPrescripcionesModelDomains)
                                                                .flatMap(new Function<MPPrescripcionesModelDomain, ObservableSource<?>>() {
                                                                    @Override
                                                                    public ObservableSource<?> apply(MPPrescripcionesModelDomain mpPrescripcionesModelDomain) throws Exception {
                                                                        // SSPA prescriptions keep their intakes in a
                                                                        // separate source, so the intake lookup is chosen
                                                                        // per prescription. Both branches feed the same map.
                                                                        if (mpPrescripcionesModelDomain.isEsSSPA()) {
                                                                            return mLocalDataRepository.getMpIntakesSspa(mpPrescripcionesModelDomain.getIdPrescripcion())
                                                                                    .flatMap(new Function<Collection<MPTomasSSPAModelDomain>, ObservableSource<?>>() {
                                                                                        @Override
                                                                                        public ObservableSource<?> apply(Collection<MPTomasSSPAModelDomain> intakesSspaModelDomain) throws Exception {
                                                                                            return Observable.fromIterable(intakesSspaModelDomain)
                                                                                                    .map(new Function<MPTomasSSPAModelDomain, Object>() {
                                                                                                        @Override
                                                                                                        public Object apply(MPTomasSSPAModelDomain mpTomasSSPAModelDomain) throws Exception {
                                                                                                            return transformStringDateMap(mpTomasSSPAModelDomain.getFecha(), listHour);
                                                                                                        }
                                                                                                    });
                                                                                        }
                                                                                    });
                                                                        }
                                                                        return mLocalDataRepository.getMpIntake(mpPrescripcionesModelDomain.getIdPrescripcion())
                                                                                .flatMap(new Function<Collection<MPTomasModelDomain>, ObservableSource<?>>() {
                                                                                    @Override
                                                                                    public ObservableSource<?> apply(Collection<MPTomasModelDomain> mpTomasModelDomain) throws Exception {
                                                                                        return Observable.fromIterable(mpTomasModelDomain)
                                                                                                .map(new Function<MPTomasModelDomain, Object>() {
                                                                                                    @Override
                                                                                                    public Object apply(MPTomasModelDomain mpTomasModelDomain) throws Exception {
                                                                                                        return transformStringDateMap(mpTomasModelDomain.getFecha(), listHour);
                                                                                                    }
                                                                                                });
                                                                                    }
                                                                                });
                                                                    }
                                                                });
                                                    }
                                                });
                                    }
                                })
                                .doOnComplete(new Action() {
                                    // Runs only after the whole chain completes without error. If
                                    // any step fails, no alarm is set, although the earlier
                                    // deletions have already happened.
                                    @Override
                                    public void run() throws Exception {
                                        for (Long data : listHour.keySet()) {
                                            // Both locals read the same map value, the
                                            // hour-of-day; the key is the full intake instant.
                                            long initialFormatted = listHour.get(data);
                                            long hourFormatted = listHour.get(data);
                                            // Passes the map value as the hour and the key as the
                                            // date.
                                            setUniqueAlarm(hourFormatted, data);
                                            // Stores the hour as the initial hour and the intake
                                            // instant as the end date.
                                            saveAlarm(initialFormatted, data);
                                        }
                                    }
                                });
                    }
                });

    }

    /**
     * Sets one wake-up alarm that broadcasts to AlarmReceiver at the intake instant, shifted by
     * the default zone offset. Worked example: a date of 1,000,000,000 and an hour value of
     * 36,000,000 give an id of 1,036,000,000, and the request code is the String hashCode of
     * "1036000000".
     */
    private long setUniqueAlarm(long hourFormatted, long dateFormatted) {

        long initialAlarmTime = dateFormatted;
        long hourAlarmTime = hourFormatted;

        Intent intent = new Intent(mContext.getApplicationContext(), AlarmReceiver.class);

        // Summing both values gives a per-intake id. Distinct intakes whose sums are equal get the
        // same request code, so the later one replaces the earlier one's PendingIntent.
        long id = hourAlarmTime + initialAlarmTime;
        // Request codes are ints, so the long id is folded into an int through the hash of its
        // decimal text.
        int requestCode = String.valueOf(id).hashCode();

        intent.putExtra("EXTRA_ALARM_ID", requestCode);
        // Offset of the default time zone at that instant, daylight saving included. Subtracting
        // it below makes the fire time match the test in transformStringDateMap.
        final long offset = TimeZone.getDefault().getOffset(initialAlarmTime);
        // End marker for the receiver: the intake instant plus 10,000 ms, without the zone shift.
        intent.putExtra("EXTRA_ALARM_ENDDATE", initialAlarmTime + 10000);
        // From here on, the fire time is the intake date itself; the hour value only contributes
        // to the id.
        hourAlarmTime = initialAlarmTime;

        PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext.getApplicationContext(), requestCode, intent, flags);

        // RTC_WAKEUP fires on wall-clock time and wakes the device; the trigger is the intake
        // instant minus the zone offset.
        mAlarmManager.setRepeating(android.app.AlarmManager.RTC_WAKEUP, hourAlarmTime - offset, 0, pendingIntent);

        return 0;
    }


    /**
     * Converts one intake date text in year-month-day-hour-minute form into two millisecond values
     * through DateUtils. The entry is added to the shared map only if it still lies ahead of now,
     * and the same map is returned so the caller can emit it.
     */
    private Map<Long, Long> transformStringDateMap(String date, Map<Long, Long> list) {
        long hourFormatted = mDateUtils.getCurrentTimeMillisHHMMFromYYYYMMDDHHMM(date);
        long dateFormatted = mDateUtils.getCurrentTimeMillisFromYYYYMMDDHHMM(date);
        long millis = System.currentTimeMillis();

        long offset = TimeZone.getDefault().getOffset(dateFormatted);
        // Example: with an offset of 3,600,000 (one hour ahead of UTC), an intake value must
        // exceed now by more than 3,600,000 to be kept. Past or too-near intakes are dropped and
        // get no alarm.
        if (dateFormatted - offset > millis) {
            // A repeated instant overwrites its earlier entry.
            list.put(dateFormatted, hourFormatted);
        }

        return list;
    }

    /**
     * Dispatches on the alert's period id: 1 is hourly, 2 is daily and 3 is meal times. Any other
     * id leaves the empty Observable, which completes without emitting a list.
     */
    @Override
    public Observable createAlarm(PrescriptionModelDomain prescriptionModelDomain, FoodHabitModelDomain foodHabitModelDomain) {
        Observable observable = Observable.empty();

        // A zero initial date counts as unset, so the basic initial date is used instead. Each
        // branch applies the same zero fallback to the end date.
        long initialDate = prescriptionModelDomain.getInitialDate()==0?prescriptionModelDomain.getBasicInitialDate():prescriptionModelDomain.getInitialDate();
        AlertModelDomain alert = prescriptionModelDomain.getAlert();
        switch (alert.getPeriodID()) {
            case 1:
                // The hourly and daily generators get the resolved initial date twice: once as the
                // day of the first take and once as the lower bound of the window.
                observable = this.getHourAlarm(initialDate, alert, prescriptionModelDomain.getEndDate()==0?prescriptionModelDomain.getBasicEndDate():prescriptionModelDomain.getEndDate(),prescriptionModelDomain.getInitialDate()==0?prescriptionModelDomain.getBasicInitialDate():prescriptionModelDomain.getInitialDate());
                break;
            case 2:
                observable = this.getDayAlarm(initialDate, alert, prescriptionModelDomain.getEndDate()==0?prescriptionModelDomain.getBasicEndDate():prescriptionModelDomain.getEndDate(),prescriptionModelDomain.getInitialDate()==0?prescriptionModelDomain.getBasicInitialDate():prescriptionModelDomain.getInitialDate());
                break;
            case 3: //food
                observable = this.getLunchAlarm(alert, foodHabitModelDomain,prescriptionModelDomain.getEndDate()==0?prescriptionModelDomain.getBasicEndDate():prescriptionModelDomain.getEndDate(),prescriptionModelDomain.getInitialDate()==0?prescriptionModelDomain.getBasicInitialDate():prescriptionModelDomain.getInitialDate());
                break;
        }

        return observable;

    }

    /**
     * Cancels every alarm recorded in the alarm table, then empties the table. A PendingIntent
     * matches an earlier one by request code and intent target, with extras ignored, so each
     * rebuilt intent carries only the receiver class and uses the stored row id as its request
     * code.
     */
    @Override
    public void deleteAlarms() {
        List<MpAlarmEntityDB> listAlarms = mDb.mpAlarmEntityDBDao().findAll();

        for (MpAlarmEntityDB db : listAlarms) {
            Intent intent = new Intent(mContext.getApplicationContext(), AlarmReceiver.class);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(mContext.getApplicationContext(), db.getId(), intent, flags);


            // Cancelling at the alarm service stops the scheduled fire. Cancelling the
            // PendingIntent itself also drops it from the system.
            mAlarmManager.cancel(pendingIntent);
            pendingIntent.cancel();
        }

        // The rows are cleared only after the loop, so an exception inside the loop leaves them in
        // place.
        mDb.mpAlarmEntityDBDao().deleteAll();

    }

    /**
     * Records one scheduled alarm: the hour value goes to the initial-hour column and the intake
     * instant goes to the end-date column.
     */
    public void saveAlarm(long initialHour, long endDate) {

        MpAlarmEntityDB db = new MpAlarmEntityDB.Builder()
                .mEndDate(endDate)
                .mInitialHour(initialHour)
                .build();

        mDb.mpAlarmEntityDBDao().insertAll(db);

    }

    /**
     * Builds the daily takes for a prescription as a list of TakeRecordModelDomain, emits it once
     * and completes; Observable.create reruns this work on each subscription. Takes start on the
     * prescription's first day, so days before today are included. They stop at the earlier of two
     * limits: 60 days after the later of today and the prescription start, or the end of the
     * prescription's last day.
     */
    public Observable getDayAlarm(long millis, AlertModelDomain alertModelDomain, long endDatePrescription,long initialDate) {
        Observable observable = Observable.create(emiter -> {
            List<TakeRecordModelDomain> listDay = new ArrayList<>();

            int periodNumber = alertModelDomain.getPeriodNumber();
            // One step is periodNumber days; periodNumber 2 gives 172,800,000 ms, which is every
            // other day. The loop only advances when periodNumber is positive.
            final long millisPeriod = android.app.AlarmManager.INTERVAL_DAY * periodNumber;

            // Formatting now to year-month-day and parsing it back truncates it to the start of
            // today.
            long currentTimeSystem = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(System.currentTimeMillis()));
            long currentTimeFuturePrescription = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(initialDate));

            // The window starts today, or on the prescription's first day if that is still ahead.
            long currentTimeBeginPedrodeterminado = currentTimeSystem<=currentTimeFuturePrescription?currentTimeFuturePrescription:currentTimeSystem;
            long dateEnd = mDateUtils.getDay(currentTimeBeginPedrodeterminado) + android.app.AlarmManager.INTERVAL_DAY * 60;
            // The first take is the alert's time of day placed on the day of millis.
            long initialHour = mTimeUtils.getInitialHourFromBeginingOfDay(mDateUtils.getDay(millis), alertModelDomain.getInitialHour());
            // Adding one day to the end date keeps takes on the last day: if the end date is the
            // start of its day, takes later that same day still qualify.
            while (initialHour <= dateEnd && initialHour < endDatePrescription + android.app.AlarmManager.INTERVAL_DAY) {
                listDay.add(new TakeRecordModelDomain.Builder().mDate(initialHour).build());
                mLogger.d(AlarmManagerImpl.class.getCanonicalName(), mDateUtils.getFormatYYYYMMDDHHMM(initialHour));
                initialHour += millisPeriod;
            }

            emiter.onNext(listDay);
            emiter.onComplete();
        });

        return observable;

    }

    /**
     * Hourly counterpart of getDayAlarm, with the same start and the same single emission. The
     * step is periodNumber hours and the window is 10 days.
     */
    public Observable getHourAlarm(long millis, AlertModelDomain alertModelDomain, long endDatePrescription,long initialDate) {
        Observable observable = Observable.create(emiter -> {
            List<TakeRecordModelDomain> listHour = new ArrayList<>();
            int periodNumber = alertModelDomain.getPeriodNumber();
            // Example: periodNumber 8 gives 28,800,000 ms, which is three takes per day.
            final long millisPeriod = 3600000 * periodNumber;
            long currentTimeSystem = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(System.currentTimeMillis()));
            long currentTimeFuturePrescription = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(initialDate));

            long currentTimeBeginPedrodeterminado = currentTimeSystem<=currentTimeFuturePrescription?currentTimeFuturePrescription:currentTimeSystem;

            // The cap is 10 days after the window start, against 60 for the daily and meal takes.
            long dateEnd = mDateUtils.getDay(currentTimeBeginPedrodeterminado) + android.app.AlarmManager.INTERVAL_DAY * 10;
            long initialHour = mTimeUtils.getInitialHourFromBeginingOfDay(mDateUtils.getDay(millis), alertModelDomain.getInitialHour());
            // Unlike the daily and meal loops, the end date itself is the inclusive bound, with no
            // extra day added.
            while (initialHour <= dateEnd && initialHour <= endDatePrescription) {
                listHour.add(new TakeRecordModelDomain.Builder().mDate(initialHour).build());
                mLogger.d(AlarmManagerImpl.class.getCanonicalName(), mDateUtils.getFormatYYYYMMDDHHMM(initialHour));
                initialHour += millisPeriod;
            }

            emiter.onNext(listHour);
            emiter.onComplete();
        });

        return observable;

    }

    /**
     * Collects daily takes for each meal that the alert marks active, checked in the fixed order
     * fast, breakfast, lunch, break, dinner, night. Each meal's time comes from the user's food
     * habits, and its moment code comes from the decoder. The emitted list is grouped by meal
     * rather than sorted by time, and it is empty when no meal is active.
     */
    private Observable getLunchAlarm(AlertModelDomain alertModelDomain, FoodHabitModelDomain foodHabitModelDomain,long endDatePrescription,long initialDate) {
        Observable observable = Observable.create(emiter -> {
            List<TakeRecordModelDomain> listLaunch = new ArrayList<>();
            // Each block adds the takes for one meal slot.
            if (mDecoder.isMealActive(alertModelDomain.getFast())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getFast(), mDecoder.getMealMomentCode(alertModelDomain.getFast()),endDatePrescription,initialDate));
            }
            if (mDecoder.isMealActive(alertModelDomain.getBreakfast())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getBreakfast(), mDecoder.getMealMomentCode(alertModelDomain.getBreakfast()),endDatePrescription,initialDate));
            }
            if (mDecoder.isMealActive(alertModelDomain.getLunch())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getLunch(), mDecoder.getMealMomentCode(alertModelDomain.getLunch()),endDatePrescription,initialDate));
            }
            if (mDecoder.isMealActive(alertModelDomain.getBreak())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getBreak(), mDecoder.getMealMomentCode(alertModelDomain.getBreak()),endDatePrescription,initialDate));
            }
            if (mDecoder.isMealActive(alertModelDomain.getDinner())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getDinner(), mDecoder.getMealMomentCode(alertModelDomain.getDinner()),endDatePrescription,initialDate));
            }
            if (mDecoder.isMealActive(alertModelDomain.getNight())) {
                listLaunch.addAll(getRepeatingLunchAlarm(foodHabitModelDomain.getNight(), mDecoder.getMealMomentCode(alertModelDomain.getNight()),endDatePrescription,initialDate));
            }

            emiter.onNext(listLaunch);
            emiter.onComplete();
        });

        return observable;

    }

    /**
     * Generates one take per day at a meal time, shifted by the moment code, over the same window
     * as the daily alarm. Unlike getDayAlarm, it starts on the window's first day rather than the
     * prescription's first day, so days before today are never included.
     */
    private List getRepeatingLunchAlarm(String hour, int momentCode,long endDatePrescription,long initalDate) {

        // The meal time text in hour-minute form becomes milliseconds, which are passed to
        // TimeUtils below as the time of day.
        long initialTime = mDateUtils.getCurrentTimeMillisFromHHMM(hour);

        final int ONE = 1;
        final int TWO = 2;
        final int THREE = 3;

        // shift the take 15 minutes before or after the meal depending on the moment code
        switch (momentCode) {
            // Code 1 moves the take earlier and code 3 moves it later; code 2 or any other code
            // keeps the meal time unchanged.
            case ONE:
                initialTime -= mDateUtils.getCurrentTimeMillisFromHHMM("0015");
                break;
            case TWO:
                break;
            case THREE:
                initialTime += mDateUtils.getCurrentTimeMillisFromHHMM("0015");
                break;
        }

        List listLaunch = new ArrayList();
        // One take per day, with no period multiplier.
        long millisPeriod = android.app.AlarmManager.INTERVAL_DAY;

        long currentTimeSystem = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(System.currentTimeMillis()));
        long currentTimeFuturePrescription = mDateUtils.getCurrentTimeMillisFromYYYYMMDD(mDateUtils.getFormatYYYYMMDD(initalDate));

        // The reused variable now holds the window start, the later of today and the
        // prescription's first day.
        currentTimeSystem = currentTimeSystem<=currentTimeFuturePrescription?currentTimeFuturePrescription:currentTimeSystem;
        long endFuture = mDateUtils.getDay(currentTimeSystem) + android.app.AlarmManager.INTERVAL_DAY * 60;

        // The first take is the shifted meal time on the window's first day.
        long startHourStart = mTimeUtils.getInitialHourFromBeginingOfDay(mDateUtils.getDay(currentTimeSystem), initialTime);

        // Same bounds as getDayAlarm. Example: if the window starts on the prescription's first
        // day and the end date is the start of the day three days later, the loop yields four
        // takes, one on each of days 0 to 3.
        while (startHourStart<=endFuture && startHourStart < endDatePrescription + android.app.AlarmManager.INTERVAL_DAY) {
            listLaunch.add(new TakeRecordModelDomain.Builder().mDate(startHourStart).build());
            mLogger.d(AlarmManagerImpl.class.getCanonicalName(), mDateUtils.getFormatYYYYMMDDHHMM(startHourStart));
            startHourStart += millisPeriod;
        }

        // A raw list of TakeRecordModelDomain, which getLunchAlarm appends to its own list.
        return listLaunch;

    }
}
