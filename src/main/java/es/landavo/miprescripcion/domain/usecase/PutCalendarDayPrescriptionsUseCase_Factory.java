/*
 * Dagger factory for PutCalendarDayPrescriptionsUseCase, holding six providers: prescription
 * repository, session manager, local data repository, date utilities and two schedulers. Providers
 * are stored as given and are only resolved in get(), which asks each for one value and builds a
 * new use case on every call. create() just wraps the providers. newInstance() reaches the use
 * case's protected constructor from the same package.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Every field is final and set once in the constructor, so a factory always resolves the same
 * providers.
 */
public final class PutCalendarDayPrescriptionsUseCase_Factory implements Factory<PutCalendarDayPrescriptionsUseCase> {
  private final Provider<MiPrescripcionRepository> prescripcionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> postExecutionSchedulerProvider;

  public PutCalendarDayPrescriptionsUseCase_Factory(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.prescripcionRepositoryProvider = prescripcionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public PutCalendarDayPrescriptionsUseCase get() {
    // Argument order follows the constructor exactly: repository, session manager, local data
    // repository, date utils, worker scheduler, post-execution scheduler. The two schedulers have
    // the same type, so swapping them would compile and silently exchange them.
    return newInstance(prescripcionRepositoryProvider.get(), sessionManagerProvider.get(), localDataRepositoryProvider.get(), dateUtilsProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  public static PutCalendarDayPrescriptionsUseCase_Factory create(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<DateUtils> dateUtilsProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    // Builds nothing yet; each provider is resolved later, once per get() call.
    return new PutCalendarDayPrescriptionsUseCase_Factory(prescripcionRepositoryProvider, sessionManagerProvider, localDataRepositoryProvider, dateUtilsProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  public static PutCalendarDayPrescriptionsUseCase newInstance(
      MiPrescripcionRepository prescripcionRepository, SessionManager sessionManager,
      LocalDataRepository localDataRepository, DateUtils dateUtils, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    // Used by get() and by callers that already hold resolved dependencies.
    return new PutCalendarDayPrescriptionsUseCase(prescripcionRepository, sessionManager, localDataRepository, dateUtils, scheduler, postExecutionScheduler);
  }
}
