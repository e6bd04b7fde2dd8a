/*
 * Factory that builds GetCalendarDayPrescriptionsUseCase from seven providers, one for each
 * constructor argument, read on every get call.
 */
package es.landavo.miprescripcion.domain.usecase;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.mapper.CalendarPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Holds the providers only; each instance is built on demand.
 */
public final class GetCalendarDayPrescriptionsUseCase_Factory implements Factory<GetCalendarDayPrescriptionsUseCase> {
  private final Provider<MiPrescripcionRepository> prescripcionRepositoryProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<CalendarPrescriptionMapper> calendarPrescriptionMapperProvider;

  /**
   * Passed as the first Scheduler, which the use case hands to its superclass as the subscribe-on
   * scheduler.
   */
  private final Provider<Scheduler> schedulerProvider;

  /**
   * Passed as the second Scheduler, the observe-on one in the use case.
   */
  private final Provider<Scheduler> postExecutionSchedulerProvider;

  /**
   * Arguments are stored as given; nothing is read from them until get runs.
   */
  public GetCalendarDayPrescriptionsUseCase_Factory(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<CalendarPrescriptionMapper> calendarPrescriptionMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    this.prescripcionRepositoryProvider = prescripcionRepositoryProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.calendarPrescriptionMapperProvider = calendarPrescriptionMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.postExecutionSchedulerProvider = postExecutionSchedulerProvider;
  }

  @Override
  public GetCalendarDayPrescriptionsUseCase get() {
    // Calls every provider each time, so each get returns a new use case with its own mDayStamp.
    // Provider order matches the constructor, with dateUtils before alarmManager.
    return newInstance(prescripcionRepositoryProvider.get(), sessionManagerProvider.get(), dateUtilsProvider.get(), alarmManagerProvider.get(), calendarPrescriptionMapperProvider.get(), schedulerProvider.get(), postExecutionSchedulerProvider.get());
  }

  /**
   * Static entry that wraps the same seven providers in a new factory.
   */
  public static GetCalendarDayPrescriptionsUseCase_Factory create(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<SessionManager> sessionManagerProvider, Provider<DateUtils> dateUtilsProvider,
      Provider<AlarmManager> alarmManagerProvider,
      Provider<CalendarPrescriptionMapper> calendarPrescriptionMapperProvider,
      Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> postExecutionSchedulerProvider) {
    return new GetCalendarDayPrescriptionsUseCase_Factory(prescripcionRepositoryProvider, sessionManagerProvider, dateUtilsProvider, alarmManagerProvider, calendarPrescriptionMapperProvider, schedulerProvider, postExecutionSchedulerProvider);
  }

  /**
   * Direct construction path that skips the providers; the two schedulers must keep this order.
   */
  public static GetCalendarDayPrescriptionsUseCase newInstance(
      MiPrescripcionRepository prescripcionRepository, SessionManager sessionManager,
      DateUtils dateUtils, AlarmManager alarmManager,
      CalendarPrescriptionMapper calendarPrescriptionMapper, Scheduler scheduler,
      Scheduler postExecutionScheduler) {
    return new GetCalendarDayPrescriptionsUseCase(prescripcionRepository, sessionManager, dateUtils, alarmManager, calendarPrescriptionMapper, scheduler, postExecutionScheduler);
  }
}
