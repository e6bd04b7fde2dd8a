/*
 * Builds, for one day, a map from hour of day to the calendar entries of the takes recorded in
 * that day. The day is set with dayStamp before the use case runs, and buildObservable reads it.
 * For each session the SessionManager emits, getDailyTakes walks every prescription's alert take
 * list and asks assignMealGroup for an hour. Takes inside the GMT day of the stamp are mapped by
 * CalendarPrescriptionMapper and appended under that hour. Once all prescriptions are walked, the
 * stream emits the finished map, with hours in ascending order.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.mapper.CalendarPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import javax.inject.Inject;

/**
 * Uses a raw UseCase, so its observable emits an untyped map of hour to list of mapped entries.
 */
public class GetCalendarDayPrescriptionsUseCase extends UseCase {

    private final MiPrescripcionRepository mPrescripcionRepository;
    private final SessionManager mSessionManager;
    private final AlarmManager mAlarmManager;
    private final DateUtils mDateUtils;
    private final CalendarPrescriptionMapper mCalendarPrescriptionMapper;

    /**
     * Day to show, in epoch milliseconds; it stays 0 until dayStamp is called.
     */
    private long mDayStamp;

    @Inject
    protected GetCalendarDayPrescriptionsUseCase(MiPrescripcionRepository prescripcionRepository, SessionManager sessionManager, DateUtils dateUtils, AlarmManager alarmManager, CalendarPrescriptionMapper calendarPrescriptionMapper, Scheduler subscriberOnScheduler, Scheduler observableOnScheduler) {
        super(subscriberOnScheduler, observableOnScheduler);
        this.mPrescripcionRepository = prescripcionRepository;
        this.mDateUtils = dateUtils;
        this.mCalendarPrescriptionMapper = calendarPrescriptionMapper;
        this.mSessionManager = sessionManager;
        this.mAlarmManager = alarmManager;
    }

    @Override
    protected Observable buildObservable() {
        // Reads mDayStamp when the observable is built, so dayStamp must be called before that.
        return getDailyTakes(mDayStamp);
    }


    /**
     * Each session emission gets its own fresh map, so results from different sessions never mix.
     */
    private Observable getDailyTakes(long dayStamp) {
        return mSessionManager
                .getSession(null)
                .flatMap(sessionModel -> {
                            // A TreeMap keeps the hour keys sorted, so hour 8 comes before hour 14
                            // in the emitted map.
                            Map<Long, List<Object>> map = new TreeMap<>();
                            // The values are copied into a new list, so the walk runs over the
                            // prescriptions present at that moment. toList waits for every
                            // prescription and then emits the filled map in place of the list.
                            return Observable.fromIterable(new ArrayList<>(sessionModel.getPrescriptions().values()))
                                    .map(prescriptionModel -> {
                                                // group the registered takes by their hour
                                                AlertModelDomain alertModel = prescriptionModel.getAlert();
                                                // Prescriptions with a null or empty take list add
                                                // nothing to the map.
                                                if (alertModel.getTakeList() != null && !alertModel.getTakeList().isEmpty()) {
                                                    Collection<TakeRecordModelDomain> taketRecodsList = alertModel.getTakeList().values();
                                                    for (TakeRecordModelDomain takeRecordModel : taketRecodsList) {
                                                        // A null result means the take falls outside the
                                                        // chosen day, so it is skipped.
                                                        Long mealInterval = assignMealGroup(dayStamp, takeRecordModel);
                                                        if (mealInterval != null) {
                                                            // Starts a new list for an hour not yet seen and
                                                            // reuses the stored list for a hour already present,
                                                            // so two takes at hour 9 share one list.
                                                            List<Object> calendarPrescriptionModels = new ArrayList<>();
                                                            if (map.get(mealInterval) != null) {
                                                                calendarPrescriptionModels = map.get(mealInterval);
                                                            }
                                                            calendarPrescriptionModels.add(mCalendarPrescriptionMapper.map(prescriptionModel, takeRecordModel));
                                                            // Needed for a new list; for a reused list it stores
                                                            // the same reference again.
                                                            map.put(mealInterval, calendarPrescriptionModels);
                                                        }
                                                    }
                                                }
                                                // Returns the prescription unchanged; only the
                                                // entries written into the map matter downstream.
                                                return prescriptionModel;
                                            }
                                    ).toList().map(prescriptionModels -> map).toObservable();
                        }
                );
    }

    // Hour of the take if it falls inside the GMT day of dayStamp, otherwise null
    public Long assignMealGroup(long dayStamp, TakeRecordModelDomain takeRecordModel) {
        // The hour is worked out before the range check. It is only returned when the take lies
        // inside the day.
        long takeStamp = takeRecordModel.getDate();
        // The hour comes from DateUtils, while the day bounds below are always computed in GMT.
        long hour = mDateUtils.getHour(takeStamp);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone("GMT"));
        calendar.setTimeInMillis(dayStamp);
        // Milliseconds are cleared too, so the bounds are exact midnights.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Example: dayStamp 90,000,000 is cut back to midnight at 86,400,000.
        long initDayStamp = calendar.getTimeInMillis();
        // In GMT one day is always 86,400,000 ms, so the end bound becomes 172,800,000 and a take
        // at 172,800,000 belongs to the next day.
        calendar.add(Calendar.DATE, 1);
        long endDayStamp = calendar.getTimeInMillis();
        // The lower bound is inclusive and the upper bound exclusive, so a take stamped exactly at
        // the start of the day is counted.
        if (takeRecordModel.getDate() >= initDayStamp && takeRecordModel.getDate() < endDayStamp) {
            return hour;
        }
        return null;
    }

    /**
     * Stores the day for the next run and returns this, so the call can be chained before
     * execution.
     */
    public GetCalendarDayPrescriptionsUseCase dayStamp(long dayStamp) {
        this.mDayStamp = dayStamp;
        return this;
    }
}
