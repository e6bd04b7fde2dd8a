/*
 * Offers only a static newInstance that calls the SaveAlarmsNotificationPreferenceUseCase
 * constructor with the repository and both schedulers, in order.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

public abstract class SaveAlarmsNotificationPreferenceUseCase_Factory implements Factory<SaveAlarmsNotificationPreferenceUseCase> {
  public static SaveAlarmsNotificationPreferenceUseCase newInstance(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SaveAlarmsNotificationPreferenceUseCase(preferenceRepository, subscribeScheduler, observeScheduler);
  }
}
