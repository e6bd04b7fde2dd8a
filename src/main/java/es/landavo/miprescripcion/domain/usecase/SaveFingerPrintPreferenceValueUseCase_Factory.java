/*
 * Supplies SaveFingerPrintPreferenceValueUseCase through Dagger's Factory interface, keeping
 * providers for the subscribe scheduler, the preference repository and the post-execution
 * scheduler. get fetches one value from each provider per call and builds a new use case through
 * newInstance. create wraps the given providers in a factory.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SaveFingerPrintPreferenceValueUseCase_Factory implements Factory<SaveFingerPrintPreferenceValueUseCase> {
  /**
   * Field and parameter order follows the use case constructor: scheduler, then repository, then
   * post-execution scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public SaveFingerPrintPreferenceValueUseCase_Factory(
      Provider<Scheduler> schedulerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.schedulerProvider = schedulerProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public SaveFingerPrintPreferenceValueUseCase get() {
    // Swapping the first two arguments would not compile, since their types differ, but the two
    // schedulers could be swapped without any error.
    return newInstance(schedulerProvider.get(), preferenceRepositoryProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static SaveFingerPrintPreferenceValueUseCase_Factory create(
      Provider<Scheduler> schedulerProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new SaveFingerPrintPreferenceValueUseCase_Factory(schedulerProvider, preferenceRepositoryProvider, postExecutionSchedulerProvider);
  }

  public static SaveFingerPrintPreferenceValueUseCase newInstance(Scheduler subscribeScheduler, PreferenceRepository preferenceRepository, Scheduler observeScheduler) {
    return new SaveFingerPrintPreferenceValueUseCase(subscribeScheduler, preferenceRepository, observeScheduler);
  }
}
