/*
 * Dagger Factory for AlertDomainMapper. Each get() fetches a DateUtils from the provider and
 * passes it to newInstance, which always constructs a new mapper; create just wraps the provider.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class AlertDomainMapper_Factory implements Factory<AlertDomainMapper> {

    private final Provider<DateUtils> dateUtilsProvider;

    public AlertDomainMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public AlertDomainMapper get() {
        return newInstance(dateUtilsProvider.get());
    }

    public static AlertDomainMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
        return new AlertDomainMapper_Factory(dateUtilsProvider);
    }


    public static AlertDomainMapper newInstance(DateUtils dateUtils) {
        return new AlertDomainMapper(dateUtils);
    }
}
