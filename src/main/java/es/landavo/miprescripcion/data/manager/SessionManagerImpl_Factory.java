/*
 * Creates SessionManagerImpl objects for the injector from ten dependencies: two mappers, a
 * scheduler, DateUtils, an AlarmManager and five repositories, each held behind a Provider. The
 * constructor and create only store the providers; nothing is resolved until get(), which pulls
 * one instance from every provider and forwards them to newInstance. newInstance is the single
 * place in this class that calls the SessionManagerImpl constructor, so both paths build a new
 * object with the same argument order.
 */
package es.landavo.miprescripcion.data.manager;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeSspaMapper;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.repository.CimaRepository;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.repository.SspaRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  /**
   * Providers are stored rather than instances so that resolving each dependency is deferred to
   * get().
   */
  private final Provider<MiPrescripcionRepository> prescripcionRepositoryProvider;

  private final Provider<CimaRepository> cimaRepositoryProvider;

  private final Provider<SspaRepository> sspaRepositoryProvider;

  /**
   * Which Scheduler arrives is fixed by whoever supplies this provider; the factory passes it
   * through unchanged.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<TakeRecordIntakeSspaMapper> takeRecordIntakeSspaDomainMapperProvider;

  private final Provider<TakeRecordIntakeMapper> takeRecordIntakeMapperProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  /**
   * Parameter order here, in create and in newInstance must stay aligned with the
   * SessionManagerImpl constructor; every parameter type is distinct, so swapping two of them
   * fails to compile.
   */
  public SessionManagerImpl_Factory(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<CimaRepository> cimaRepositoryProvider,
      Provider<SspaRepository> sspaRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<DateUtils> mDateUtilsProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<TakeRecordIntakeSspaMapper> takeRecordIntakeSspaDomainMapperProvider,
      Provider<TakeRecordIntakeMapper> takeRecordIntakeMapperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.prescripcionRepositoryProvider = prescripcionRepositoryProvider;
    this.cimaRepositoryProvider = cimaRepositoryProvider;
    this.sspaRepositoryProvider = sspaRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.alarmManagerProvider = alarmManagerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.takeRecordIntakeSspaDomainMapperProvider = takeRecordIntakeSspaDomainMapperProvider;
    this.takeRecordIntakeMapperProvider = takeRecordIntakeMapperProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SessionManagerImpl get() {
    // Resolves the providers in constructor order, from prescripcionRepositoryProvider to
    // preferenceRepositoryProvider; a provider that throws stops construction before
    // SessionManagerImpl is created, and each call returns a new instance.
    return newInstance(prescripcionRepositoryProvider.get(), cimaRepositoryProvider.get(), sspaRepositoryProvider.get(), schedulerProvider.get(), mDateUtilsProvider.get(), alarmManagerProvider.get(), localDataRepositoryProvider.get(), takeRecordIntakeSspaDomainMapperProvider.get(), takeRecordIntakeMapperProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting wiring code build the factory
   * without calling new on it.
   */
  public static SessionManagerImpl_Factory create(
      Provider<MiPrescripcionRepository> prescripcionRepositoryProvider,
      Provider<CimaRepository> cimaRepositoryProvider,
      Provider<SspaRepository> sspaRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<DateUtils> mDateUtilsProvider, Provider<AlarmManager> alarmManagerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<TakeRecordIntakeSspaMapper> takeRecordIntakeSspaDomainMapperProvider,
      Provider<TakeRecordIntakeMapper> takeRecordIntakeMapperProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SessionManagerImpl_Factory(prescripcionRepositoryProvider, cimaRepositoryProvider, sspaRepositoryProvider, schedulerProvider, mDateUtilsProvider, alarmManagerProvider, localDataRepositoryProvider, takeRecordIntakeSspaDomainMapperProvider, takeRecordIntakeMapperProvider, preferenceRepositoryProvider);
  }

  /**
   * Builds the manager directly from ready instances, bypassing the providers; no null checks are
   * applied, so nulls pass straight to the SessionManagerImpl constructor.
   */
  public static SessionManagerImpl newInstance(MiPrescripcionRepository prescripcionRepository,
      CimaRepository cimaRepository, SspaRepository sspaRepository, Scheduler scheduler,
      DateUtils mDateUtils, AlarmManager alarmManager, LocalDataRepository localDataRepository,
      TakeRecordIntakeSspaMapper takeRecordIntakeSspaDomainMapper,
      TakeRecordIntakeMapper takeRecordIntakeMapper, PreferenceRepository preferenceRepository) {
    return new SessionManagerImpl(prescripcionRepository, cimaRepository, sspaRepository, scheduler, mDateUtils, alarmManager, localDataRepository, takeRecordIntakeSspaDomainMapper, takeRecordIntakeMapper, preferenceRepository);
  }
}
