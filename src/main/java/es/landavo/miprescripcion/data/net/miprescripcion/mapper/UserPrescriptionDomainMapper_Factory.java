/*
 * Creates UserPrescriptionDomainMapper instances for a Dagger graph from two providers, one for
 * the alert mapper and one for DateUtils. get reads each provider once and passes both values
 * through newInstance, so each call returns a new mapper. create only wraps the providers.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class UserPrescriptionDomainMapper_Factory
    implements Factory<UserPrescriptionDomainMapper> {
  private final Provider<AlertDomainMapper> alertDomainMapperProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public UserPrescriptionDomainMapper_Factory(
      Provider<AlertDomainMapper> alertDomainMapperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    this.alertDomainMapperProvider = alertDomainMapperProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override public UserPrescriptionDomainMapper get() {
    return newInstance(alertDomainMapperProvider.get(), dateUtilsProvider.get());
  }

  public static UserPrescriptionDomainMapper_Factory create(
      Provider<AlertDomainMapper> alertDomainMapperProvider,
      Provider<DateUtils> dateUtilsProvider) {
    return new UserPrescriptionDomainMapper_Factory(alertDomainMapperProvider, dateUtilsProvider);
  }

  /**
   * Lets callers build the mapper directly from an alert mapper and DateUtils without going
   * through providers.
   */
  public static UserPrescriptionDomainMapper newInstance(AlertDomainMapper alertDomainMapper,
      DateUtils dateUtils) {
    return new UserPrescriptionDomainMapper(alertDomainMapper, dateUtils);
  }
}
