/*
 * Dagger factory for the login use case. It holds one Provider per constructor dependency, in the
 * same order as the DoLoginUseCase constructor. On each get() it asks every provider for a value,
 * casts it and builds a new use case through newInstance. create(...) is a static equivalent of
 * the constructor.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class DoLoginUseCase_Factory implements Factory {
    /**
     * The raw Provider types mean get() must cast each value, so a provider bound to the wrong
     * type fails with ClassCastException only when get() runs.
     */
    private final Provider sessionManagerProvider;
    private final Provider alarmManagerProvider;
    private final Provider schedulerProvider;
    private final Provider postExecutionSchedulerProvider;
    private final Provider authenticationRepositoryProvider;
    private final Provider preferenceRepositoryProvider;

    public DoLoginUseCase_Factory(Provider sessionManagerProvider, Provider alarmManagerProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider, Provider authenticationRepositoryProvider, Provider preferenceRepositoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.alarmManagerProvider = alarmManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    }

    @Override
    public DoLoginUseCase get() {
        return newInstance((SessionManager)this.sessionManagerProvider.get(), (AlarmManager)this.alarmManagerProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.postExecutionSchedulerProvider.get(), (AuthenticationRepository)this.authenticationRepositoryProvider.get(), (PreferenceRepository)this.preferenceRepositoryProvider.get());
    }

    public static DoLoginUseCase_Factory create(Provider sessionManagerProvider, Provider alarmManagerProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider, Provider authenticationRepositoryProvider, Provider preferenceRepositoryProvider) {
        return new DoLoginUseCase_Factory(sessionManagerProvider, alarmManagerProvider, schedulerProvider, postExecutionSchedulerProvider, authenticationRepositoryProvider, preferenceRepositoryProvider);
    }

    public static DoLoginUseCase newInstance(SessionManager sessionManager, AlarmManager alarmManager, Scheduler scheduler, Scheduler postExecutionScheduler, AuthenticationRepository authenticationRepository, PreferenceRepository preferenceRepository) {
        return new DoLoginUseCase(sessionManager, alarmManager, scheduler, postExecutionScheduler, authenticationRepository, preferenceRepository);
    }
}
