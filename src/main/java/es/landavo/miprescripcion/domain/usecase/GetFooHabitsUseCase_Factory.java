/*
 * Factory for GetFooHabitsUseCase that keeps a session manager provider and two scheduler
 * providers and builds a new use case on each get.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Providers keep the use case constructor order: session manager, scheduler, post-execution
 * scheduler.
 */
public final class GetFooHabitsUseCase_Factory implements Factory<GetFooHabitsUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetFooHabitsUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetFooHabitsUseCase get() {
    // Each call reads all three providers and returns a new instance.
    return newInstance(sessionManagerProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static helper that wraps the given providers in a new factory.
   */
  public static GetFooHabitsUseCase_Factory create(Provider<SessionManager> sessionManagerProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetFooHabitsUseCase_Factory(sessionManagerProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the use case directly from ready values in constructor order.
   */
  public static GetFooHabitsUseCase newInstance(SessionManager sessionManager, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetFooHabitsUseCase(sessionManager, scheduler, postExecutionScheduler);
  }
}
