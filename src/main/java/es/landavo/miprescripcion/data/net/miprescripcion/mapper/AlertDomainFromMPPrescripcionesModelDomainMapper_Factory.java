/*
 * Dagger Factory for AlertDomainFromMPPrescripcionesModelDomainMapper. On each call, get() asks
 * the DateUtils provider for an instance and passes it to newInstance, which constructs a new
 * mapper, so every get() returns a distinct mapper. create only wraps a provider, and newInstance
 * can be called directly with a DateUtils.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class AlertDomainFromMPPrescripcionesModelDomainMapper_Factory implements Factory<AlertDomainFromMPPrescripcionesModelDomainMapper> {

    private final Provider<DateUtils> dateUtilsProvider;

    public AlertDomainFromMPPrescripcionesModelDomainMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public AlertDomainFromMPPrescripcionesModelDomainMapper get() {
        return newInstance(dateUtilsProvider.get());
    }

    public static AlertDomainFromMPPrescripcionesModelDomainMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
        return new AlertDomainFromMPPrescripcionesModelDomainMapper_Factory(dateUtilsProvider);
    }


    public static AlertDomainFromMPPrescripcionesModelDomainMapper newInstance(DateUtils dateUtils) {
        return new AlertDomainFromMPPrescripcionesModelDomainMapper(dateUtils);
    }
}
