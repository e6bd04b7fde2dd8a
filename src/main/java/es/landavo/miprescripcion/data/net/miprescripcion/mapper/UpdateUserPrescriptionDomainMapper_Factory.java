/*
 * Dagger factory for UpdateUserPrescriptionDomainMapper, holding providers for its
 * AlertDomainMapper and DateUtils. create stores the two providers, get resolves them and calls
 * newInstance, and newInstance calls the constructor directly for callers that already hold both
 * objects.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class UpdateUserPrescriptionDomainMapper_Factory implements Factory<UpdateUserPrescriptionDomainMapper> {
    private final Provider<AlertDomainMapper> alertDomainMapperProvider;
    private final Provider<DateUtils> dateUtilsProvider;

    public UpdateUserPrescriptionDomainMapper_Factory(Provider<AlertDomainMapper> alertDomainMapperProvider, Provider<DateUtils> dateUtilsProvider) {
        this.alertDomainMapperProvider = alertDomainMapperProvider;
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public UpdateUserPrescriptionDomainMapper get() {
        // Providers are read in constructor-argument order on every call. Each get returns a new
        // mapper, while whether its dependencies are shared follows their own providers' scopes.
        return newInstance((AlertDomainMapper)alertDomainMapperProvider.get(), (DateUtils)dateUtilsProvider.get());
    }

    public static UpdateUserPrescriptionDomainMapper_Factory create(Provider<AlertDomainMapper> alertDomainMapperProvider, Provider<DateUtils> dateUtilsProvider) {
        return new UpdateUserPrescriptionDomainMapper_Factory(alertDomainMapperProvider, dateUtilsProvider);
    }

    public static UpdateUserPrescriptionDomainMapper newInstance(AlertDomainMapper alertDomainMapper, DateUtils dateUtils) {
        return new UpdateUserPrescriptionDomainMapper(alertDomainMapper, dateUtils);
    }
}
