/*
 * Supplies mapper instances to a Dagger graph. It holds one javax.inject Provider for each
 * constructor argument, and on each get it asks each provider for a value and hands the three
 * values to newInstance, which calls the constructor in the same order. The static create method
 * only wraps the three providers. Nothing is cached here, so whether a mapper or its collaborators
 * are shared depends on the providers passed in.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory
    implements Factory<UserPrescriptionDomainMPPrescripcionesModelDomainMapper> {
  private final Provider<AlertDomainMapper> alertDomainMapperProvider;

  private final Provider<AlertDomainFromMPPrescripcionesModelDomainMapper>
      mAlertDomainFromMPPrescripcionesModelDomainMapperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory(
      Provider<AlertDomainMapper> alertDomainMapperProvider,
      Provider<AlertDomainFromMPPrescripcionesModelDomainMapper>
          mAlertDomainFromMPPrescripcionesModelDomainMapperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.alertDomainMapperProvider = alertDomainMapperProvider;
    this.mAlertDomainFromMPPrescripcionesModelDomainMapperProvider =
        mAlertDomainFromMPPrescripcionesModelDomainMapperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  /**
   * Every call reads each provider once, in constructor order, and returns a newly constructed
   * mapper.
   */
  @Override public UserPrescriptionDomainMPPrescripcionesModelDomainMapper get() {
    return newInstance(alertDomainMapperProvider.get(),
        mAlertDomainFromMPPrescripcionesModelDomainMapperProvider.get(), dateUtilsProvider.get());
  }

  public static UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory create(
      Provider<AlertDomainMapper> alertDomainMapperProvider,
      Provider<AlertDomainFromMPPrescripcionesModelDomainMapper>
          mAlertDomainFromMPPrescripcionesModelDomainMapperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory(
        alertDomainMapperProvider, mAlertDomainFromMPPrescripcionesModelDomainMapperProvider,
        dateUtilsProvider);
  }

  /**
   * Builds the mapper straight from ready collaborators with no providers involved; the first two
   * parameters have different types, so swapping them fails at compile time.
   */
  public static UserPrescriptionDomainMPPrescripcionesModelDomainMapper newInstance(
      AlertDomainMapper alertDomainMapper,
      AlertDomainFromMPPrescripcionesModelDomainMapper alertDomainMapper2,
      DateUtils dateUtils) {
    return new UserPrescriptionDomainMPPrescripcionesModelDomainMapper(alertDomainMapper,
        alertDomainMapper2, dateUtils);
  }
}
