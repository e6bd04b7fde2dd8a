/*
 * Supplies LocalDataRepositoryImpl to the Dagger graph. The factory keeps one Provider per
 * constructor argument. On each get it asks every provider for a value and hands the values to
 * newInstance, which calls the constructor directly. Whether the repositories it builds share a
 * database or mappers depends only on what the providers return. create builds the same factory as
 * the constructor, and newInstance serves callers that already hold the arguments rather than
 * providers.
 */
package es.landavo.miprescripcion.data.repository;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.mapper.ImageDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpHorariosComidasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpPrescripcionesDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasSSPADBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserAppDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserDBDomainMapper;

import javax.inject.Provider;

/**
 * Dagger factory for LocalDataRepositoryImpl. Each get() builds a new repository over the
 * provided database; the providers are passed in constructor order.
 */
public final class LocalDataRepositoryImpl_Factory implements Factory<LocalDataRepositoryImpl> {
  /**
   * The providers are stored, not their values, so nothing is resolved until get is called.
   */
  private final Provider<MiPrescripcionDB> dbProvider;

  private final Provider<ImageDBDomainMapper> imageMapperProvider;

  private final Provider<MpUserDBDomainMapper> userMapperProvider;

  private final Provider<MpUserAppDBDomainMapper> userAppMapperProvider;

  private final Provider<MpHorariosComidasDBDomainMapper> horariosComidasMapperProvider;

  private final Provider<MpPrescripcionesDBDomainMapper> prescripcionesMapperProvider;

  private final Provider<MpTomasDBDomainMapper> tomasMapperProvider;

  private final Provider<MpTomasSSPADBDomainMapper> tomasSspaMapperProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public LocalDataRepositoryImpl_Factory(Provider<MiPrescripcionDB> dbProvider,
      Provider<ImageDBDomainMapper> imageMapperProvider,
      Provider<MpUserDBDomainMapper> userMapperProvider,
      Provider<MpUserAppDBDomainMapper> userAppMapperProvider,
      Provider<MpHorariosComidasDBDomainMapper> horariosComidasMapperProvider,
      Provider<MpPrescripcionesDBDomainMapper> prescripcionesMapperProvider,
      Provider<MpTomasDBDomainMapper> tomasMapperProvider,
      Provider<MpTomasSSPADBDomainMapper> tomasSspaMapperProvider) {
    this.dbProvider = dbProvider;
    this.imageMapperProvider = imageMapperProvider;
    this.userMapperProvider = userMapperProvider;
    this.userAppMapperProvider = userAppMapperProvider;
    this.horariosComidasMapperProvider = horariosComidasMapperProvider;
    this.prescripcionesMapperProvider = prescripcionesMapperProvider;
    this.tomasMapperProvider = tomasMapperProvider;
    this.tomasSspaMapperProvider = tomasSspaMapperProvider;
  }

  @Override
  public LocalDataRepositoryImpl get() {
    // Each call resolves all eight providers again and builds a new repository; the factory keeps
    // no instance.
    return newInstance(dbProvider.get(), imageMapperProvider.get(), userMapperProvider.get(), userAppMapperProvider.get(), horariosComidasMapperProvider.get(), prescripcionesMapperProvider.get(), tomasMapperProvider.get(), tomasSspaMapperProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory.
   */
  public static LocalDataRepositoryImpl_Factory create(Provider<MiPrescripcionDB> dbProvider,
      Provider<ImageDBDomainMapper> imageMapperProvider,
      Provider<MpUserDBDomainMapper> userMapperProvider,
      Provider<MpUserAppDBDomainMapper> userAppMapperProvider,
      Provider<MpHorariosComidasDBDomainMapper> horariosComidasMapperProvider,
      Provider<MpPrescripcionesDBDomainMapper> prescripcionesMapperProvider,
      Provider<MpTomasDBDomainMapper> tomasMapperProvider,
      Provider<MpTomasSSPADBDomainMapper> tomasSspaMapperProvider) {
    return new LocalDataRepositoryImpl_Factory(dbProvider, imageMapperProvider, userMapperProvider, userAppMapperProvider, horariosComidasMapperProvider, prescripcionesMapperProvider, tomasMapperProvider, tomasSspaMapperProvider);
  }

  /**
   * Builds the repository from ready values, without going through any provider.
   */
  public static LocalDataRepositoryImpl newInstance(MiPrescripcionDB db,
      ImageDBDomainMapper imageMapper, MpUserDBDomainMapper userMapper,
      MpUserAppDBDomainMapper userAppMapper, MpHorariosComidasDBDomainMapper horariosComidasMapper,
      MpPrescripcionesDBDomainMapper prescripcionesMapper, MpTomasDBDomainMapper tomasMapper,
      MpTomasSSPADBDomainMapper tomasSspaMapper) {
    return new LocalDataRepositoryImpl(db, imageMapper, userMapper, userAppMapper, horariosComidasMapper, prescripcionesMapper, tomasMapper, tomasSspaMapper);
  }
}
