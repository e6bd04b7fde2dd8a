/*
 * Dagger factory for AlarmManagerImpl. It holds one Provider per constructor dependency, and each
 * get() takes a value from every provider and passes them to the constructor in its parameter
 * order. create wraps a set of providers in a new factory, and newInstance calls the constructor
 * directly with values that are already resolved.
 */
package es.landavo.miprescripcion.pres.manager;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.utils.TimeUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

/**
 * Each get() builds a new AlarmManagerImpl; whether the dependencies themselves are shared depends
 * on how each Provider is bound.
 */
public final class AlarmManagerImpl_Factory implements Factory<AlarmManagerImpl> {
  /**
   * The providers are stored rather than resolved, so no dependency is created until get() runs.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<PosologyUnitDecoder> decoderProvider;

  private final Provider<MiPrescripcionDB> dbProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<LocalDataRepository> localDataRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public AlarmManagerImpl_Factory(Provider<DateUtils> dateUtilsProvider,
      Provider<Context> contextProvider, Provider<PosologyUnitDecoder> decoderProvider,
      Provider<MiPrescripcionDB> dbProvider, Provider<Logger> loggerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.contextProvider = contextProvider;
    this.decoderProvider = decoderProvider;
    this.dbProvider = dbProvider;
    this.loggerProvider = loggerProvider;
    this.localDataRepositoryProvider = localDataRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public AlarmManagerImpl get() {
    // The argument order must match the AlarmManagerImpl constructor, which takes DateUtils before
    // Context.
    return newInstance(dateUtilsProvider.get(), contextProvider.get(), decoderProvider.get(), dbProvider.get(), loggerProvider.get(), localDataRepositoryProvider.get(), timeUtilsProvider.get(), preferenceRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same providers.
   */
  public static AlarmManagerImpl_Factory create(Provider<DateUtils> dateUtilsProvider,
      Provider<Context> contextProvider, Provider<PosologyUnitDecoder> decoderProvider,
      Provider<MiPrescripcionDB> dbProvider, Provider<Logger> loggerProvider,
      Provider<LocalDataRepository> localDataRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new AlarmManagerImpl_Factory(dateUtilsProvider, contextProvider, decoderProvider, dbProvider, loggerProvider, localDataRepositoryProvider, timeUtilsProvider, preferenceRepositoryProvider);
  }

  /**
   * Bypasses the providers; the caller supplies instances that are already resolved.
   */
  public static AlarmManagerImpl newInstance(DateUtils dateUtils, Context context,
      PosologyUnitDecoder decoder, MiPrescripcionDB db, Logger logger,
      LocalDataRepository localDataRepository, TimeUtils timeUtils,
      PreferenceRepository preferenceRepository) {
    return new AlarmManagerImpl(dateUtils, context, decoder, db, logger, localDataRepository, timeUtils, preferenceRepository);
  }
}
