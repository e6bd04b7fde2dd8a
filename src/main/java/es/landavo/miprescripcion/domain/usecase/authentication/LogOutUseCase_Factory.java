/*
 * Builds the logout use case from three providers, kept in the order of the use case constructor:
 * worker scheduler, delivery scheduler and authentication repository. get() resolves and casts all
 * three on each call and returns a new instance. create(...) and newInstance(...) offer static
 * construction of the factory and of the use case.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LogOutUseCase_Factory implements Factory {
    /**
     * The providers are untyped, so a binding of the wrong type only shows up as
     * ClassCastException inside get().
     */
    private final Provider schedulerProvider;
    private final Provider postExecutionSchedulerProvider;
    private final Provider authenticationRepositoryProvider;

    public LogOutUseCase_Factory(Provider schedulerProvider, Provider postExecutionSchedulerProvider, Provider authenticationRepositoryProvider) {
        this.schedulerProvider = schedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    }

    @Override
    public LogOutUseCase get() {
        return newInstance((Scheduler)this.schedulerProvider.get(), (Scheduler)this.postExecutionSchedulerProvider.get(), (AuthenticationRepository)this.authenticationRepositoryProvider.get());
    }

    public static LogOutUseCase_Factory create(Provider schedulerProvider, Provider postExecutionSchedulerProvider, Provider authenticationRepositoryProvider) {
        return new LogOutUseCase_Factory(schedulerProvider, postExecutionSchedulerProvider, authenticationRepositoryProvider);
    }

    public static LogOutUseCase newInstance(Scheduler scheduler, Scheduler postExecutionScheduler, AuthenticationRepository authenticationRepository) {
        return new LogOutUseCase(scheduler, postExecutionScheduler, authenticationRepository);
    }
}
