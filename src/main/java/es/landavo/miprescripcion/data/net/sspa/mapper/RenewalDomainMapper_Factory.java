/*
 * Supplies RenewalDomainMapper to Dagger in the same way as the prescription factory: one
 * PosologyDomainMapper Provider, stored at construction and resolved on each get().
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RenewalDomainMapper_Factory implements Factory<RenewalDomainMapper> {
  private final Provider<PosologyDomainMapper> posologyDomainMapperProvider;

  public RenewalDomainMapper_Factory(Provider<PosologyDomainMapper> posologyDomainMapperProvider) {
    this.posologyDomainMapperProvider = posologyDomainMapperProvider;
  }

  @Override
  public RenewalDomainMapper get() {
    // Each call returns a fresh RenewalDomainMapper, wired to whatever PosologyDomainMapper the
    // Provider returns.
    return newInstance(posologyDomainMapperProvider.get());
  }

  public static RenewalDomainMapper_Factory create(
      Provider<PosologyDomainMapper> posologyDomainMapperProvider) {
    return new RenewalDomainMapper_Factory(posologyDomainMapperProvider);
  }

  public static RenewalDomainMapper newInstance(PosologyDomainMapper posologyDomainMapper) {
    return new RenewalDomainMapper(posologyDomainMapper);
  }
}
