/*
 * Supplies PrescriptionDomainMapper to Dagger. Its only dependency, PosologyDomainMapper, is
 * fetched from the stored Provider when get() runs, not when the factory is made, so create() does
 * not itself resolve the posology mapper.
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionDomainMapper_Factory implements Factory<PrescriptionDomainMapper> {
  private final Provider<PosologyDomainMapper> posologyDomainMapperProvider;

  public PrescriptionDomainMapper_Factory(
      Provider<PosologyDomainMapper> posologyDomainMapperProvider) {
    this.posologyDomainMapperProvider = posologyDomainMapperProvider;
  }

  @Override
  public PrescriptionDomainMapper get() {
    // Returns a new mapper on each call; whether mappers share one posology mapper depends on the
    // Provider.
    return newInstance(posologyDomainMapperProvider.get());
  }

  public static PrescriptionDomainMapper_Factory create(
      Provider<PosologyDomainMapper> posologyDomainMapperProvider) {
    return new PrescriptionDomainMapper_Factory(posologyDomainMapperProvider);
  }

  public static PrescriptionDomainMapper newInstance(
      PosologyDomainMapper posologyDomainMapper) {
    return new PrescriptionDomainMapper(posologyDomainMapper);
  }
}
