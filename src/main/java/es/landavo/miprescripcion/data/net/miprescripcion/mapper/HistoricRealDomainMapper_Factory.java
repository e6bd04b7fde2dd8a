/*
 * Dagger factory that builds HistoricRealDomainMapper objects, each wrapping a
 * PrescriptionRealDomainMapper taken from the injected provider. The component calls create once
 * to store the provider, then calls get whenever a mapper is needed. newInstance is the static
 * path for callers that already hold the dependency.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoricRealDomainMapper_Factory implements Factory<HistoricRealDomainMapper> {
    private final Provider<PrescriptionRealDomainMapper> prescriptionRealDomainMapperProvider;

    public HistoricRealDomainMapper_Factory(Provider<PrescriptionRealDomainMapper> prescriptionRealDomainMapperProvider) {
        this.prescriptionRealDomainMapperProvider = prescriptionRealDomainMapperProvider;
    }

    @Override
    public HistoricRealDomainMapper get() {
        // The provider is queried on every call, so whether the wrapped mapper is shared depends
        // on that provider's scope.
        return newInstance((PrescriptionRealDomainMapper)prescriptionRealDomainMapperProvider.get());
    }

    public static HistoricRealDomainMapper_Factory create(Provider<PrescriptionRealDomainMapper> prescriptionRealDomainMapperProvider) {
        return new HistoricRealDomainMapper_Factory(prescriptionRealDomainMapperProvider);
    }

    public static HistoricRealDomainMapper newInstance(PrescriptionRealDomainMapper prescriptionRealDomainMapper) {
        return new HistoricRealDomainMapper(prescriptionRealDomainMapper);
    }
}
