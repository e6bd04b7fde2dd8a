package es.landavo.miprescripcion.domain.manager;

import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;

import io.reactivex.Observable;

public interface AlarmManager {
    /**
     * Alarm creation is reactive; the result comes through the returned Observable.
     */
    Observable createAlarm(PrescriptionModelDomain prescription, FoodHabitModelDomain habits);

    Observable createLocalAlarms(SessionModelDomain session);

    /**
     * Synchronous and returns nothing, unlike the creation methods.
     */
    void deleteAlarms();
}
