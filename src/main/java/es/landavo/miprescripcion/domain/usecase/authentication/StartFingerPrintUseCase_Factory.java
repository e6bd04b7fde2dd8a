/*
 * Factory for StartFingerPrintUseCase. It keeps providers for the fingerprint manager and both
 * schedulers, in the use case constructor's order. get() resolves and casts each value and returns
 * a new use case on every call. create and newInstance give static access to both constructors.
 */
package es.landavo.miprescripcion.domain.usecase.authentication;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.FingerPrintManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class StartFingerPrintUseCase_Factory implements Factory {
    /**
     * The providers are untyped, so get() casts their results, and a wrongly bound type fails
     * there with ClassCastException.
     */
    private final Provider fingerPrintManagerProvider;
    private final Provider schedulerProvider;
    private final Provider postExecutionSchedulerProvider;

    public StartFingerPrintUseCase_Factory(Provider fingerPrintManagerProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        this.fingerPrintManagerProvider = fingerPrintManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
    }

    @Override
    public StartFingerPrintUseCase get() {
        return newInstance((FingerPrintManager)this.fingerPrintManagerProvider.get(), (Scheduler)this.schedulerProvider.get(), (Scheduler)this.postExecutionSchedulerProvider.get());
    }

    public static StartFingerPrintUseCase_Factory create(Provider fingerPrintManagerProvider, Provider schedulerProvider, Provider postExecutionSchedulerProvider) {
        return new StartFingerPrintUseCase_Factory(fingerPrintManagerProvider, schedulerProvider, postExecutionSchedulerProvider);
    }

    public static StartFingerPrintUseCase newInstance(FingerPrintManager fingerPrintManager, Scheduler scheduler, Scheduler postExecutionScheduler) {
        return new StartFingerPrintUseCase(fingerPrintManager, scheduler, postExecutionScheduler);
    }
}
