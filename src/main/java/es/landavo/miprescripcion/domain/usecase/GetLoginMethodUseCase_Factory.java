/*
 * Factory for GetLoginMethodUseCase that keeps an authentication repository provider and two
 * scheduler providers and builds a new use case on each get.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Providers keep the use case constructor order: repository, scheduler, post-execution scheduler.
 */
public final class GetLoginMethodUseCase_Factory implements Factory<GetLoginMethodUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetLoginMethodUseCase_Factory(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetLoginMethodUseCase get() {
    // Reads every provider on each call, so each get gives a fresh use case.
    return newInstance(authenticationRepositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static helper that returns a factory around the given providers.
   */
  public static GetLoginMethodUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetLoginMethodUseCase_Factory(authenticationRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the use case directly, skipping the providers, with arguments in constructor order.
   */
  public static GetLoginMethodUseCase newInstance(
      AuthenticationRepository authenticationRepository, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetLoginMethodUseCase(authenticationRepository, scheduler, postExecutionScheduler);
  }
}
