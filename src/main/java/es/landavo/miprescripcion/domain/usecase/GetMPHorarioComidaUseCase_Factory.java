/*
 * Factory for GetMPHorarioComidaUseCase that keeps four providers and builds a new use case on
 * each get.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Provider order follows the use case constructor: session manager, local repository, then the two
 * schedulers.
 */
public final class GetMPHorarioComidaUseCase_Factory implements Factory<GetMPHorarioComidaUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  /**
   * Stores the providers only; nothing is read until get.
   */
  public GetMPHorarioComidaUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetMPHorarioComidaUseCase get() {
    // Each call reads all four providers, so every use case is new and starts with a null nuhsa.
    return newInstance(sessionManagerProvider.get(), localDataRepositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static helper that wraps the given providers in a new factory.
   */
  public static GetMPHorarioComidaUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetMPHorarioComidaUseCase_Factory(sessionManagerProvider, localDataRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the use case directly from ready values; the scheduler comes before the post-execution
   * scheduler.
   */
  public static GetMPHorarioComidaUseCase newInstance(SessionManager sessionManager,
      LocalDataRepository localDataRepository, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetMPHorarioComidaUseCase(sessionManager, localDataRepository, scheduler, postExecutionScheduler);
  }
}
