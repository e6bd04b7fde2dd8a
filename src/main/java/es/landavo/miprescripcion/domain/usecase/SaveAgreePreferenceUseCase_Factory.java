/*
 * Supplies SaveAgreePreferenceUseCase through Dagger's Factory interface. get pulls a repository
 * and both schedulers from the stored providers on every call and passes them to newInstance,
 * which calls the constructor. create only wraps the providers in a new factory.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveAgreePreferenceUseCase_Factory implements Factory<SaveAgreePreferenceUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public SaveAgreePreferenceUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public SaveAgreePreferenceUseCase get() {
    // schedulerProvider becomes the subscribe scheduler and postExecutionSchedulerProvider the
    // observe scheduler, in the constructor's parameter order.
    return newInstance(preferenceRepositoryProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static SaveAgreePreferenceUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new SaveAgreePreferenceUseCase_Factory(preferenceRepositoryProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static SaveAgreePreferenceUseCase newInstance(PreferenceRepository preferenceRepository, Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new SaveAgreePreferenceUseCase(preferenceRepository, subscribeScheduler, observeScheduler);
  }
}
