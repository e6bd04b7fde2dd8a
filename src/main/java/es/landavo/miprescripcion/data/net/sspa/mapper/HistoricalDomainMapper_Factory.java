/*
 * Supplies HistoricalDomainMapper to Dagger by holding one Provider per constructor argument and
 * resolving them only when get() is called. create() wraps the four providers in a new factory.
 * newInstance() is the plain constructor call that get() uses. A change to the mapper's
 * constructor must therefore be mirrored in the fields, create(), newInstance() and get().
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class HistoricalDomainMapper_Factory implements Factory<HistoricalDomainMapper> {
  /**
   * The factory stores Providers, not values, so each dependency is looked up again on every
   * get(). Whether a collaborator is shared or fresh depends on its Provider, not on this factory.
   */
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<DispensationDomainMapper> dispensationDomainMapperProvider;

  private final Provider<PrescriptionDomainMapper> prescriptionDomainMapperProvider;

  private final Provider<RenewalDomainMapper> renewalDomainMapperProvider;

  public HistoricalDomainMapper_Factory(
      Provider<DateUtils> dateUtilsProvider,
      Provider<DispensationDomainMapper> dispensationDomainMapperProvider,
      Provider<PrescriptionDomainMapper> prescriptionDomainMapperProvider,
      Provider<RenewalDomainMapper> renewalDomainMapperProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.dispensationDomainMapperProvider = dispensationDomainMapperProvider;
    this.prescriptionDomainMapperProvider = prescriptionDomainMapperProvider;
    this.renewalDomainMapperProvider = renewalDomainMapperProvider;
  }

  @Override
  public HistoricalDomainMapper get() {
    // The providers are queried in constructor-parameter order. Each call builds a new
    // HistoricalDomainMapper, so this factory itself caches nothing.
    return newInstance(dateUtilsProvider.get(), dispensationDomainMapperProvider.get(), prescriptionDomainMapperProvider.get(), renewalDomainMapperProvider.get());
  }

  public static HistoricalDomainMapper_Factory create(
      Provider<DateUtils> dateUtilsProvider,
      Provider<DispensationDomainMapper> dispensationDomainMapperProvider,
      Provider<PrescriptionDomainMapper> prescriptionDomainMapperProvider,
      Provider<RenewalDomainMapper> renewalDomainMapperProvider) {
    return new HistoricalDomainMapper_Factory(dateUtilsProvider, dispensationDomainMapperProvider, prescriptionDomainMapperProvider, renewalDomainMapperProvider);
  }

  public static HistoricalDomainMapper newInstance(DateUtils dateUtils,
      DispensationDomainMapper dispensationDomainMapper,
      PrescriptionDomainMapper prescriptionDomainMapper,
      RenewalDomainMapper renewalDomainMapper) {
    return new HistoricalDomainMapper(dateUtils, dispensationDomainMapper, prescriptionDomainMapper, renewalDomainMapper);
  }
}
