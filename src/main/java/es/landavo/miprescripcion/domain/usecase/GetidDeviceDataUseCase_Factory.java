/*
 * Dagger factory for GetidDeviceDataUseCase that holds providers for the repository and two
 * schedulers, and resolves them lazily. create() only wraps the providers in a factory. get()
 * pulls one value from each provider per call. newInstance() calls the use case's protected
 * constructor, which it can reach because both classes are in one package.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetidDeviceDataUseCase_Factory implements Factory<GetidDeviceDataUseCase> {
  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public GetidDeviceDataUseCase_Factory(Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetidDeviceDataUseCase get() {
    // Order matters: repository, then worker scheduler, then post-execution scheduler. The two
    // Scheduler providers have the same type, so only their position tells them apart.
    return newInstance(authenticationRepositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static GetidDeviceDataUseCase_Factory create(
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetidDeviceDataUseCase_Factory(authenticationRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the use case without any providers.
   */
  public static GetidDeviceDataUseCase newInstance(
      AuthenticationRepository authenticationRepository, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetidDeviceDataUseCase(authenticationRepository, scheduler, postExecutionScheduler);
  }
}
