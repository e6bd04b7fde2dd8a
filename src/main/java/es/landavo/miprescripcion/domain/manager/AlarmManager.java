/*
 * Contract for alarms, with results returned as RxJava Observables. It creates alarms for one
 * prescription given food habits, creates local alarms from a session, and deletes alarms.
 */
package es.landavo.miprescripcion.domain.manager;

import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;

import io.reactivex.Observable;

import java.util.List;

public interface AlarmManager {
    Observable<List> createAlarm(PrescriptionModelDomain prescription, FoodHabitModelDomain habits);

    Observable createLocalAlarms(SessionModelDomain session);

    void deleteAlarms();
}
