/*
 * Creates RegisterOctopushDeviceUseCase instances through Dagger's Factory interface, holding
 * providers for the preference repository and two schedulers. get asks each provider for a value
 * on every call and builds a new use case through newInstance, which calls the constructor
 * directly. create only wraps the given providers in a new factory.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RegisterOctopushDeviceUseCase_Factory implements Factory<RegisterOctopushDeviceUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public RegisterOctopushDeviceUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public RegisterOctopushDeviceUseCase get() {
    // The first scheduler provider feeds the subscribe scheduler and the post-execution provider
    // feeds the observe scheduler, matching the constructor's order.
    return newInstance(preferenceRepositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static RegisterOctopushDeviceUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new RegisterOctopushDeviceUseCase_Factory(preferenceRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static RegisterOctopushDeviceUseCase newInstance(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new RegisterOctopushDeviceUseCase(preferenceRepository, subscribeScheduler, observeScheduler);
  }
}
