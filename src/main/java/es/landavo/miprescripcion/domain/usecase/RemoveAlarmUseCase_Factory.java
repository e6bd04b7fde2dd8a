/*
 * Holds only a static newInstance that calls the RemoveAlarmUseCase constructor with its four
 * arguments in the same order; being abstract, the class itself cannot be instantiated.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

public abstract class RemoveAlarmUseCase_Factory implements Factory<RemoveAlarmUseCase> {
  public static RemoveAlarmUseCase newInstance(SessionManager sessionManager, Scheduler subscribeScheduler, Scheduler observeScheduler, AlarmManager alarmManager) {
    return new RemoveAlarmUseCase(sessionManager, subscribeScheduler, observeScheduler, alarmManager);
  }
}
