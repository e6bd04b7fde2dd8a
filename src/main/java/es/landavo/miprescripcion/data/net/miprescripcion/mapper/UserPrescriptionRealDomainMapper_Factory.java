/*
 * Creates UserPrescriptionRealDomainMapper instances for a Dagger graph from two javax.inject
 * providers, one for the historic mapper and one for the posology mapper. The static create method
 * only wraps them. On each get, the factory reads each provider once and passes both values to
 * newInstance, which calls the constructor in the same order. No mapper is cached, so sharing
 * depends entirely on the providers given.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrescriptionRealDomainMapper_Factory
    implements Factory<UserPrescriptionRealDomainMapper> {
  private final Provider<HistoricRealDomainMapper> historicRealDomainMapperProvider;

  private final Provider<PosologyRealDomainMapper> posologyDomainMapperProvider;

  public UserPrescriptionRealDomainMapper_Factory(
      Provider<HistoricRealDomainMapper> historicRealDomainMapperProvider,
      Provider<PosologyRealDomainMapper> posologyDomainMapperProvider) {
    this.historicRealDomainMapperProvider = historicRealDomainMapperProvider;
    this.posologyDomainMapperProvider = posologyDomainMapperProvider;
  }

  /**
   * A new mapper is constructed on every call, with the historic mapper read before the posology
   * mapper.
   */
  @Override public UserPrescriptionRealDomainMapper get() {
    return newInstance(historicRealDomainMapperProvider.get(),
        posologyDomainMapperProvider.get());
  }

  public static UserPrescriptionRealDomainMapper_Factory create(
      Provider<HistoricRealDomainMapper> historicRealDomainMapperProvider,
      Provider<PosologyRealDomainMapper> posologyDomainMapperProvider) {
    return new UserPrescriptionRealDomainMapper_Factory(historicRealDomainMapperProvider,
        posologyDomainMapperProvider);
  }

  /**
   * Builds the mapper directly from existing collaborators, without providers; the argument order
   * matches the constructor, historic mapper first.
   */
  public static UserPrescriptionRealDomainMapper newInstance(
      HistoricRealDomainMapper historicRealDomainMapper,
      PosologyRealDomainMapper posologyRealDomainMapper) {
    return new UserPrescriptionRealDomainMapper(historicRealDomainMapper,
        posologyRealDomainMapper);
  }
}
