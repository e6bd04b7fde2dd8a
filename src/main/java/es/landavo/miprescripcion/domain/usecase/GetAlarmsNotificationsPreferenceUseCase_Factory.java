/*
 * Static creation helper that forwards the preference repository and the two schedulers to the
 * protected GetAlarmsNotificationsPreferenceUseCase constructor; the class itself is abstract and
 * holds no state.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

public abstract class GetAlarmsNotificationsPreferenceUseCase_Factory implements Factory {

    public static GetAlarmsNotificationsPreferenceUseCase newInstance(PreferenceRepository preferenceRepository,
                                                                      Scheduler executorScheduler,
                                                                      Scheduler postExecutionScheduler) {
        return new GetAlarmsNotificationsPreferenceUseCase(preferenceRepository, executorScheduler, postExecutionScheduler);
    }
}
