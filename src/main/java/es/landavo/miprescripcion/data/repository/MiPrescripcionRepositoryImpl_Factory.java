/*
 * Builds MiPrescripcionRepositoryImpl instances for Dagger by holding one Provider per constructor
 * dependency and resolving them on demand. The constructor and the static create method only store
 * the fourteen providers, and nothing is resolved until get() runs. get() asks each provider for a
 * value and passes the results, in constructor order, to newInstance, which calls the repository
 * constructor directly. Because get() resolves every provider and calls the constructor on each
 * invocation, whether callers share one repository depends on how this factory's own provider is
 * scoped, not on this class.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.net.miprescripcion.mapper.CreateUserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.PersonalDataDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UpdateUserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMPPrescripcionesModelDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMapper;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionRealDomainMapper;
import es.landavo.miprescripcion.data.utils.ReadUtils;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can treat the repository as a Provider. The class keeps
 * no state besides the final provider fields, which are set once in the constructor and never
 * reassigned.
 */
public final class MiPrescripcionRepositoryImpl_Factory implements Factory<MiPrescripcionRepositoryImpl> {
  /**
   * Each field holds the provider for one constructor argument of the repository. Field order
   * mirrors the argument order that get() and newInstance pass on, so adding a dependency means
   * updating the fields, the constructor, create and the newInstance call, each in the same
   * position.
   */
  private final Provider<LocalDataRepository> mLocalDataRepositoryProvider;

  private final Provider<DateUtils> mDateUtilsProvider;

  private final Provider<UpdateUserPrescriptionDomainMapper> updateMapperProvider;

  private final Provider<CreateUserPrescriptionDomainMapper> createMapperProvider;

  private final Provider<UserPrescriptionDomainMPPrescripcionesModelDomainMapper> mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider;

  private final Provider<ReadUtils> readUtilsProvider;

  private final Provider<TakeRecordDomainMapper> takeRecordDomainMapperProvider;

  private final Provider<PersonalDataDomainMapper> personalDatadomainMapperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<UserPrescriptionDomainMapper> mUserPrescriptionDomainMapperProvider;

  private final Provider<UserPrescriptionRealDomainMapper> userPrescriptionRealDomainMapperProvider;

  /**
   * Scheduler handed to the repository; which thread it stands for is decided by the binding that
   * supplies it, not here.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<AlarmManager> mAlarmManagerProvider;

  private final Provider<UserPrescriptionMapper> mMapperProvider;

  /**
   * Only stores the providers. Calling get() on them here would force every dependency to be
   * created when the factory is built rather than when a repository is requested.
   */
  public MiPrescripcionRepositoryImpl_Factory(
      Provider<LocalDataRepository> mLocalDataRepositoryProvider,
      Provider<DateUtils> mDateUtilsProvider,
      Provider<UpdateUserPrescriptionDomainMapper> updateMapperProvider,
      Provider<CreateUserPrescriptionDomainMapper> createMapperProvider,
      Provider<UserPrescriptionDomainMPPrescripcionesModelDomainMapper> mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider,
      Provider<ReadUtils> readUtilsProvider,
      Provider<TakeRecordDomainMapper> takeRecordDomainMapperProvider,
      Provider<PersonalDataDomainMapper> personalDatadomainMapperProvider,
      Provider<Context> mContextProvider,
      Provider<UserPrescriptionDomainMapper> mUserPrescriptionDomainMapperProvider,
      Provider<UserPrescriptionRealDomainMapper> userPrescriptionRealDomainMapperProvider,
      Provider<Scheduler> schedulerProvider, Provider<AlarmManager> mAlarmManagerProvider,
      Provider<UserPrescriptionMapper> mMapperProvider) {
    this.mLocalDataRepositoryProvider = mLocalDataRepositoryProvider;
    this.mDateUtilsProvider = mDateUtilsProvider;
    this.updateMapperProvider = updateMapperProvider;
    this.createMapperProvider = createMapperProvider;
    this.mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider = mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider;
    this.readUtilsProvider = readUtilsProvider;
    this.takeRecordDomainMapperProvider = takeRecordDomainMapperProvider;
    this.personalDatadomainMapperProvider = personalDatadomainMapperProvider;
    this.mContextProvider = mContextProvider;
    this.mUserPrescriptionDomainMapperProvider = mUserPrescriptionDomainMapperProvider;
    this.userPrescriptionRealDomainMapperProvider = userPrescriptionRealDomainMapperProvider;
    this.schedulerProvider = schedulerProvider;
    this.mAlarmManagerProvider = mAlarmManagerProvider;
    this.mMapperProvider = mMapperProvider;
  }

  @Override
  public MiPrescripcionRepositoryImpl get() {
    // Resolves all fourteen providers left to right on every call, so each call yields a fresh
    // repository built from whatever those providers hand out at that moment. A provider that
    // throws stops construction before the repository constructor runs.
    return newInstance(mLocalDataRepositoryProvider.get(), mDateUtilsProvider.get(), updateMapperProvider.get(), createMapperProvider.get(), mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider.get(), readUtilsProvider.get(), takeRecordDomainMapperProvider.get(), personalDatadomainMapperProvider.get(), mContextProvider.get(), mUserPrescriptionDomainMapperProvider.get(), userPrescriptionRealDomainMapperProvider.get(), schedulerProvider.get(), mAlarmManagerProvider.get(), mMapperProvider.get());
  }

  /**
   * Static entry point used in place of the constructor. It performs no checks and returns a new
   * factory on every call, wrapping the same provider references it is given.
   */
  public static MiPrescripcionRepositoryImpl_Factory create(
      Provider<LocalDataRepository> mLocalDataRepositoryProvider,
      Provider<DateUtils> mDateUtilsProvider,
      Provider<UpdateUserPrescriptionDomainMapper> updateMapperProvider,
      Provider<CreateUserPrescriptionDomainMapper> createMapperProvider,
      Provider<UserPrescriptionDomainMPPrescripcionesModelDomainMapper> mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider,
      Provider<ReadUtils> readUtilsProvider,
      Provider<TakeRecordDomainMapper> takeRecordDomainMapperProvider,
      Provider<PersonalDataDomainMapper> personalDatadomainMapperProvider,
      Provider<Context> mContextProvider,
      Provider<UserPrescriptionDomainMapper> mUserPrescriptionDomainMapperProvider,
      Provider<UserPrescriptionRealDomainMapper> userPrescriptionRealDomainMapperProvider,
      Provider<Scheduler> schedulerProvider, Provider<AlarmManager> mAlarmManagerProvider,
      Provider<UserPrescriptionMapper> mMapperProvider) {
    return new MiPrescripcionRepositoryImpl_Factory(mLocalDataRepositoryProvider, mDateUtilsProvider, updateMapperProvider, createMapperProvider, mUserPrescriptionDomainMPPrescripcionesModelDomainMapperProvider, readUtilsProvider, takeRecordDomainMapperProvider, personalDatadomainMapperProvider, mContextProvider, mUserPrescriptionDomainMapperProvider, userPrescriptionRealDomainMapperProvider, schedulerProvider, mAlarmManagerProvider, mMapperProvider);
  }

  /**
   * Builds a repository from values that are already resolved, so callers that hold the
   * dependencies can skip the providers. The arguments are forwarded unchanged and in the same
   * order to the repository constructor.
   */
  public static MiPrescripcionRepositoryImpl newInstance(LocalDataRepository mLocalDataRepository,
      DateUtils mDateUtils, UpdateUserPrescriptionDomainMapper updateMapper,
      CreateUserPrescriptionDomainMapper createMapper,
      UserPrescriptionDomainMPPrescripcionesModelDomainMapper mUserPrescriptionDomainMPPrescripcionesModelDomainMapper,
      ReadUtils readUtils, TakeRecordDomainMapper takeRecordDomainMapper,
      PersonalDataDomainMapper personalDatadomainMapper, Context mContext,
      UserPrescriptionDomainMapper mUserPrescriptionDomainMapper,
      UserPrescriptionRealDomainMapper userPrescriptionRealDomainMapper, Scheduler scheduler,
      AlarmManager mAlarmManager, UserPrescriptionMapper mMapper) {
    return new MiPrescripcionRepositoryImpl(mLocalDataRepository, mDateUtils, updateMapper, createMapper, mUserPrescriptionDomainMPPrescripcionesModelDomainMapper, readUtils, takeRecordDomainMapper, personalDatadomainMapper, mContext, mUserPrescriptionDomainMapper, userPrescriptionRealDomainMapper, scheduler, mAlarmManager, mMapper);
  }
}
