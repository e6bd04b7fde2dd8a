/*
 * Dagger factory that constructs PrescriptionRealDomainMapper from two providers, one for
 * DateUtils and one for PosologyRealDomainMapper. create stores the providers, and get resolves
 * both and passes them to newInstance. newInstance calls the constructor directly and also serves
 * callers that already hold both values.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class PrescriptionRealDomainMapper_Factory implements Factory<PrescriptionRealDomainMapper> {
    private final Provider<DateUtils> dateUtilsProvider;
    private final Provider<PosologyRealDomainMapper> posologyRealDomainMapperProvider;

    public PrescriptionRealDomainMapper_Factory(Provider<DateUtils> dateUtilsProvider, Provider<PosologyRealDomainMapper> posologyRealDomainMapperProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
        this.posologyRealDomainMapperProvider = posologyRealDomainMapperProvider;
    }

    @Override
    public PrescriptionRealDomainMapper get() {
        // Both providers are queried on each call, in constructor-argument order, so sharing of
        // the resulting objects depends on their scopes.
        return newInstance((DateUtils)dateUtilsProvider.get(), (PosologyRealDomainMapper)posologyRealDomainMapperProvider.get());
    }

    public static PrescriptionRealDomainMapper_Factory create(Provider<DateUtils> dateUtilsProvider, Provider<PosologyRealDomainMapper> posologyRealDomainMapperProvider) {
        return new PrescriptionRealDomainMapper_Factory(dateUtilsProvider, posologyRealDomainMapperProvider);
    }

    public static PrescriptionRealDomainMapper newInstance(DateUtils dateUtils, PosologyRealDomainMapper posologyRealDomainMapper) {
        return new PrescriptionRealDomainMapper(dateUtils, posologyRealDomainMapper);
    }
}
