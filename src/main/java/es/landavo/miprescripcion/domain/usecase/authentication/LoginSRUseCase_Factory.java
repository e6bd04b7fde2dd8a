/*
 * Factory for LoginSRUseCase. It keeps providers for the repository and the two schedulers,
 * repository first as in the use case constructor. get() resolves each provider, casts the value
 * and returns a new use case on every call. The static create and newInstance methods mirror the
 * factory constructor and the use case constructor.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoginSRUseCase_Factory implements Factory {
    /**
     * The providers are untyped; get() casts their values, so a binding of the wrong type fails
     * there with ClassCastException.
     */
    private final Provider authenticationRepositoryProvider;
    private final Provider schedulerProvider;
    private final Provider postExecutionSchedulerProvider;

    public LoginSRUseCase_Factory(Provider authenticationRepositoryProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    }

    @Override
    public LoginSRUseCase get() {
        return newInstance((AuthenticationRepository)this.authenticationRepositoryProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.postExecutionSchedulerProvider.get());
    }

    public static LoginSRUseCase_Factory create(Provider authenticationRepositoryProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        return new LoginSRUseCase_Factory(authenticationRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
    }

    public static LoginSRUseCase newInstance(AuthenticationRepository authenticationRepository, Scheduler scheduler, Scheduler postExecutionScheduler) {
        return new LoginSRUseCase(authenticationRepository, scheduler, postExecutionScheduler);
    }
}
