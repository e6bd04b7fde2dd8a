/*
 * Factory for GetFingerPrintPreferenceValueUseCase that keeps three providers and builds a new use
 * case each time get is called.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Provider order follows the use case constructor: scheduler, repository, then the post-execution
 * scheduler.
 */
public final class GetFingerPrintPreferenceValueUseCase_Factory implements Factory<GetFingerPrintPreferenceValueUseCase> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  /**
   * Stores the providers only; no value is read until get.
   */
  public GetFingerPrintPreferenceValueUseCase_Factory(Provider<Scheduler> schedulerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetFingerPrintPreferenceValueUseCase get() {
    // Reads all three providers on each call, so each get gives a separate instance.
    return newInstance(schedulerProvider.get(), preferenceRepositoryProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static helper that returns a factory around the given providers.
   */
  public static GetFingerPrintPreferenceValueUseCase_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetFingerPrintPreferenceValueUseCase_Factory(schedulerProvider, preferenceRepositoryProvider, postExecutionSchedulerProvider);
  }

  /**
   * Builds the use case directly from ready values, with the repository passed second.
   */
  public static GetFingerPrintPreferenceValueUseCase newInstance(Scheduler scheduler,
      PreferenceRepository preferenceRepository, Scheduler postExecutionScheduler) {
    return new GetFingerPrintPreferenceValueUseCase(scheduler, preferenceRepository, postExecutionScheduler);
  }
}
