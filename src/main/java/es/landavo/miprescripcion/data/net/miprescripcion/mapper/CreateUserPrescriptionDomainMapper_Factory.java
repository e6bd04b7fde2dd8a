/*
 * Dagger Factory for CreateUserPrescriptionDomainMapper. On each call, get() pulls an
 * AlertDomainMapper and a DateUtils from their providers and hands them to newInstance, which
 * constructs a new mapper. create only wraps the two providers, and newInstance lets callers pass
 * instances directly.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class CreateUserPrescriptionDomainMapper_Factory implements Factory<CreateUserPrescriptionDomainMapper> {

    private final Provider<AlertDomainMapper> alertDomainMapperProvider;
    private final Provider<DateUtils> dateUtilsProvider;

    public CreateUserPrescriptionDomainMapper_Factory(Provider<AlertDomainMapper> alertDomainMapperProvider,
                                                      Provider<DateUtils> dateUtilsProvider) {
        this.alertDomainMapperProvider = alertDomainMapperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public CreateUserPrescriptionDomainMapper get() {
        // The providers are queried in argument order, alert mapper first. Whether repeated calls
        // share those instances depends on the providers.
        return newInstance(alertDomainMapperProvider.get(), dateUtilsProvider.get());
    }

    public static CreateUserPrescriptionDomainMapper_Factory create(Provider<AlertDomainMapper> alertDomainMapperProvider,
                                                                    Provider<DateUtils> dateUtilsProvider) {
        return new CreateUserPrescriptionDomainMapper_Factory(alertDomainMapperProvider, dateUtilsProvider);
    }

    public static CreateUserPrescriptionDomainMapper newInstance(AlertDomainMapper alertDomainMapper,
                                                                 DateUtils dateUtils) {
        return new CreateUserPrescriptionDomainMapper(alertDomainMapper, dateUtils);
    }
}
