/*
 * Supplies MedicineSSPADomainMapper to Dagger from two Providers, one for DateUtils and one for
 * HistoricalDomainMapper, resolved only inside get(). create() wraps the providers, and
 * newInstance() holds the single constructor call. A constructor change therefore means editing
 * the fields, both static methods and get().
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class MedicineSSPADomainMapper_Factory implements Factory<MedicineSSPADomainMapper> {
  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<HistoricalDomainMapper> historicalDomainMapperProvider;

  public MedicineSSPADomainMapper_Factory(Provider<DateUtils> dateUtilsProvider,
      Provider<HistoricalDomainMapper> historicalDomainMapperProvider) {
    this.dateUtilsProvider = dateUtilsProvider;
    this.historicalDomainMapperProvider = historicalDomainMapperProvider;
  }

  @Override
  public MedicineSSPADomainMapper get() {
    // Each call asks both providers again and returns a new mapper; any sharing of collaborators
    // comes from the providers.
    return newInstance(dateUtilsProvider.get(), historicalDomainMapperProvider.get());
  }

  public static MedicineSSPADomainMapper_Factory create(Provider<DateUtils> dateUtilsProvider,
      Provider<HistoricalDomainMapper> historicalDomainMapperProvider) {
    return new MedicineSSPADomainMapper_Factory(dateUtilsProvider, historicalDomainMapperProvider);
  }

  public static MedicineSSPADomainMapper newInstance(DateUtils dateUtils,
      HistoricalDomainMapper historicalDomainMapper) {
    return new MedicineSSPADomainMapper(dateUtils, historicalDomainMapper);
  }
}
