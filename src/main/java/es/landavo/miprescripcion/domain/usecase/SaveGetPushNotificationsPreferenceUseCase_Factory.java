/*
 * Static creation helper for the push-notification preference use case that sits in the same
 * package so it can reach the protected constructor. Being abstract, it defines no get() of its
 * own, and newInstance forwards its three arguments unchanged.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

public abstract class SaveGetPushNotificationsPreferenceUseCase_Factory implements Factory<SaveGetPushNotificationsPreferenceUseCase> {

    public static SaveGetPushNotificationsPreferenceUseCase newInstance(PreferenceRepository preferenceRepository,
                                                                        Scheduler bkScheduler,
                                                                        Scheduler uiScheduler) {
        return new SaveGetPushNotificationsPreferenceUseCase(preferenceRepository, bkScheduler, uiScheduler);
    }
}
