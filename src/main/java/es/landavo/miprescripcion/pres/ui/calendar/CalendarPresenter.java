/*
 * Loads the food habits first, then the day's intakes, and shows each hour group on the view as a
 * titled list with an image. onStart sets the day to today and asks for the food habits.
 * FoodHabitsSubscriber keeps them and, on completion or error, calls showDay, which passes the
 * current day to the day use case. CalendarDaySubscriber rebuilds all the groups on each emission.
 * A check updates the take record and view model at once and then stores the record;
 * PutTakeSubscriber undoes the record on failure and reloads the day.
 */
package es.landavo.miprescripcion.pres.ui.calendar;

import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.CalendarPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.SimpleModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.usecase.GetCalendarDayPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.usecase.GetFooHabitsUseCase;
import es.landavo.miprescripcion.domain.usecase.PutCalendarDayPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.CalendarPrescriptionViewModel;
import es.landavo.miprescripcion.pres.model.mapper.CalendarGroupImageMapper;
import es.landavo.miprescripcion.pres.model.mapper.CalendarPrescriptionViewMapper;
import es.landavo.miprescripcion.pres.navigation.CalendarPrescriptionNavigator;

import io.reactivex.observers.DisposableObserver;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Presenter for the calendar screen: shows the intakes of the chosen day grouped by the meal or
 * hour they belong to, and marks an intake as taken or not.
 */
public class CalendarPresenter extends BasePresenter<CalendarViewInterface> {

    /**
     * Each use case is run with its own subscriber and unsubscribed in onDestroy.
     */
    private final GetCalendarDayPrescriptionsUseCase mGetCalendarDayPrescriptionsUseCase;
    private final PutCalendarDayPrescriptionsUseCase mPutCalendarDayPrescriptionsUseCase;
    private final GetFooHabitsUseCase mGetFooHabitsUseCase;
    private final PosologyUnitDecoder mPosologyUnitDecoder;
    private final DateUtils mDateUtils;
    private final CalendarPrescriptionViewMapper mCalendarPrescriptionViewMapper;
    private final CalendarGroupImageMapper mCalendarGroupImageMapper;
    private final CalendarPrescriptionNavigator mNavigator;

    /**
     * Without food habits in the session every group is titled by its hour.
     */
    private FoodHabitModelDomain mFoodHabits = new FoodHabitModelDomain.Builder().build();
    /**
     * The day shown, in milliseconds; it may hold any time within that day, since onStart stores
     * the current time.
     */
    private long mDayStamp;

    @Inject
    public CalendarPresenter(GetCalendarDayPrescriptionsUseCase getCalendarDayPrescriptionsUseCase,
                             PutCalendarDayPrescriptionsUseCase putCalendarDayPrescriptionsUseCase,
                             GetFooHabitsUseCase getFooHabitsUseCase, PosologyUnitDecoder posologyUnitDecoder,
                             DateUtils dateUtils, CalendarPrescriptionViewMapper calendarPrescriptionViewMapper,
                             CalendarGroupImageMapper calendarGroupImageMapper, CalendarPrescriptionNavigator navigator) {
        mGetCalendarDayPrescriptionsUseCase = getCalendarDayPrescriptionsUseCase;
        mPutCalendarDayPrescriptionsUseCase = putCalendarDayPrescriptionsUseCase;
        mGetFooHabitsUseCase = getFooHabitsUseCase;
        mPosologyUnitDecoder = posologyUnitDecoder;
        mDateUtils = dateUtils;
        mCalendarPrescriptionViewMapper = calendarPrescriptionViewMapper;
        mCalendarGroupImageMapper = calendarGroupImageMapper;
        mNavigator = navigator;
    }

    /**
     * Starts on today; the day is shown once the food habits that name its groups are known.
     */
    public void onStart() {
        // Called before any data is requested.
        mView.checkDemo();
        mDayStamp = System.currentTimeMillis();
        // The day is not loaded here: the subscriber calls showDay once the habits complete or
        // fail.
        mGetFooHabitsUseCase.execute(new FoodHabitsSubscriber());
    }

    public void onDestroy() {
        // All three use cases are unsubscribed, so no pending subscriber calls the view after it
        // is gone.
        mGetFooHabitsUseCase.unsubscribe();
        mGetCalendarDayPrescriptionsUseCase.unsubscribe();
        mPutCalendarDayPrescriptionsUseCase.unsubscribe();
    }

    public void onDaySelected(long dayStamp) {
        // Later reloads, such as the one after a failed check, also show this day.
        mDayStamp = dayStamp;
        showDay();
    }

    /**
     * The take record is the one held by the session, so the new state is kept when the day is
     * shown again; it is reverted if it cannot be stored.
     */
    public void onPrescriptionChecked(CalendarPrescriptionViewModel viewModel, boolean checked) {
        // The row's domain model is cast to CalendarPrescriptionModelDomain, and its take record
        // is changed in place.
        CalendarPrescriptionModelDomain calendarPrescription = (CalendarPrescriptionModelDomain) viewModel.getDomainModel();
        TakeRecordModelDomain takeRecord = calendarPrescription.getTakeRecord();
        takeRecord.setDone(checked);
        viewModel.setChecked(checked);
        // The prescription's SSPA flag is passed to the use case along with the record.
        mPutCalendarDayPrescriptionsUseCase.takeRecord(takeRecord, calendarPrescription.getPrescription().isSSPA())
                .execute(new PutTakeSubscriber(takeRecord, checked));
    }

    public void onBackPressed() {
        mNavigator.toPrescriptionList();
    }

    private void showDay() {
        // The subscriber keeps the day of this request, so checkability follows the day asked for
        // even if mDayStamp changes before the answer arrives.
        mGetCalendarDayPrescriptionsUseCase.dayStamp(mDayStamp).execute(new CalendarDaySubscriber(mDayStamp));
    }

    /**
     * Intakes can be marked up to today, not on days still to come.
     */
    private boolean isCheckable(long dayStamp) {
        // Days are compared as yyyyMMdd strings. Equal-length digit strings sort in the same order
        // as the days they name, so the time of day is ignored; today compares as 0, which counts
        // as checkable.
        return mDateUtils.getFormatYYYYMMDD(dayStamp).compareTo(mDateUtils.getFormatYYYYMMDD(System.currentTimeMillis())) <= 0;
    }

    private int getPrescriptionIcon(String unitId) {
        // A switch on a null String throws NullPointerException, so null becomes "" and falls to
        // the default icon, like any unit not listed.
        switch (unitId == null ? "" : unitId) {
            case "H117":
                return R.drawable.capsula;
            case "H124":
            case "H125":
            case "H126":
            case "H139":
                return R.drawable.comprimido;
            case "H911":
                return R.drawable.gotas_orales;
            case "H906":
            case "H907":
            case "H913":
            case "HUC25":
                return R.drawable.inyectable;
            case "H161":
                return R.drawable.ovulo;
            case "H185":
                return R.drawable.parche_transdermico;
            case "H175":
                return R.drawable.supositorio;
            case "H900":
                return R.drawable.sustension_oral;
            default:
                return R.drawable.ic_pill_gray_24dp;
        }
    }

    private class FoodHabitsSubscriber extends DisposableObserver<FoodHabitModelDomain> {

        @Override
        public void onNext(FoodHabitModelDomain value) {
            // Keeps the latest habits; the day is shown only on completion or error.
            mFoodHabits = value;
        }

        /**
         * A session without food habits still shows its day.
         */
        @Override
        public void onError(Throwable e) {
            showDay();
        }

        @Override
        public void onComplete() {
            // If nothing was emitted, mFoodHabits keeps what it held before, which the first time
            // is the empty default.
            showDay();
        }
    }

    /**
     * Keys are the hour of the intakes from the start of the day, in ascending order.
     */
    private class CalendarDaySubscriber extends DisposableObserver<Map<Long, List<Object>>> {
        /**
         * The day this request was made for.
         */
        private final long mDay;

        CalendarDaySubscriber(long day) {
            mDay = day;
        }

        @Override
        public void onNext(Map<Long, List<Object>> groups) {
            // Cleared first, so the groups of an earlier day or emission are removed before the
            // new ones are added.
            mView.clearGroups();
            if (groups.isEmpty()) {
                mView.showNoDataAvailable();
                return;
            }
            // Worked out once for all the groups of this emission.
            boolean checkable = isCheckable(mDay);
            for (Map.Entry<Long, List<Object>> group : groups.entrySet()) {
                // The group's key picks its meal group from the food habits; the meal group's name
                // becomes the title, and its code picks the image.
                SimpleModelDomain mealGroup = mPosologyUnitDecoder.assignMealGroup(mFoodHabits, group.getKey());
                List<CalendarPrescriptionViewModel> prescriptions = mCalendarPrescriptionViewMapper.map((List) group.getValue(), checkable);
                for (CalendarPrescriptionViewModel prescription : prescriptions) {
                    // The icon is set after mapping, from each intake's unit id.
                    prescription.setPrescriptionIconId(getPrescriptionIcon(prescription.getPrescriptionUnitId()));
                }
                mView.addGroup(mealGroup.getName(), mCalendarGroupImageMapper.map(mealGroup.getCode()), prescriptions);
            }
        }

        @Override
        public void onError(Throwable e) {
            // A failed load leaves the screen empty, with the no-data message.
            mView.clearGroups();
            mView.showNoDataAvailable();
        }

        @Override
        public void onComplete() {

        }
    }

    private class PutTakeSubscriber extends DisposableObserver<TakeRecordModelDomain> {
        /**
         * The record and the requested state are kept so the change can be undone if storing
         * fails.
         */
        private final TakeRecordModelDomain mTakeRecord;
        private final boolean mChecked;

        PutTakeSubscriber(TakeRecordModelDomain takeRecord, boolean checked) {
            mTakeRecord = takeRecord;
            mChecked = checked;
        }

        @Override
        public void onNext(TakeRecordModelDomain value) {

        }

        /**
         * The intake goes back to its former state and the day is shown again with it.
         */
        @Override
        public void onError(Throwable e) {
            // Only the take record is reverted. showDay then rebuilds the groups, replacing the
            // view model that still holds the new state.
            mTakeRecord.setDone(!mChecked);
            mView.showCheckError();
            showDay();
        }

        @Override
        public void onComplete() {

        }
    }
}
