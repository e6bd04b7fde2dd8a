/*
 * Dagger factory for TakeRecordDomainMapper: create keeps the DateUtils provider, and get resolves
 * it and constructs a new mapper through newInstance. Callers that already hold a DateUtils can
 * call newInstance directly.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class TakeRecordDomainMapper_Factory implements Factory<TakeRecordDomainMapper> {
    private final Provider<DateUtils> dateUtilsProvider;

    public TakeRecordDomainMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public TakeRecordDomainMapper get() {
        // The mapper's only dependency is fetched from the provider each time, so whether it is
        // shared follows the provider's scope.
        return newInstance((DateUtils)dateUtilsProvider.get());
    }

    public static TakeRecordDomainMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
        return new TakeRecordDomainMapper_Factory(dateUtilsProvider);
    }

    public static TakeRecordDomainMapper newInstance(DateUtils dateUtils) {
        return new TakeRecordDomainMapper(dateUtils);
    }
}
