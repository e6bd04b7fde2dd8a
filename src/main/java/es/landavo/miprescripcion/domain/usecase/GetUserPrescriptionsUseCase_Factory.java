/*
 * Builds GetUserPrescriptionsUseCase objects for Dagger from three providers: a SessionManager and
 * two Schedulers. The providers are only stored at construction and nothing is resolved until
 * get() runs. Each get() call asks every provider for one value and returns a new use case.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserPrescriptionsUseCase_Factory implements Factory<GetUserPrescriptionsUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetUserPrescriptionsUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetUserPrescriptionsUseCase get() {
    // Arguments follow the constructor order. Both schedulers share one type, so swapping the two
    // provider calls would still compile but would pass the worker scheduler where the
    // post-execution one belongs.
    return newInstance(sessionManagerProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetUserPrescriptionsUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetUserPrescriptionsUseCase_Factory(sessionManagerProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static GetUserPrescriptionsUseCase newInstance(SessionManager sessionManager,
      Scheduler scheduler, Scheduler postExecutionScheduler) {
    return new GetUserPrescriptionsUseCase(sessionManager, scheduler, postExecutionScheduler);
  }
}
