/*
 * Dagger factory for TakeRecordIntakeMapper: create stores the DateUtils provider, and get
 * resolves it and hands it to newInstance. newInstance calls the constructor directly for callers
 * that already hold a DateUtils.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class TakeRecordIntakeMapper_Factory implements Factory<TakeRecordIntakeMapper> {
    private final Provider<DateUtils> dateUtilsProvider;

    public TakeRecordIntakeMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public TakeRecordIntakeMapper get() {
        // Each call builds a new mapper, while the DateUtils it receives is shared only if its
        // provider is scoped.
        return newInstance((DateUtils)dateUtilsProvider.get());
    }

    public static TakeRecordIntakeMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
        return new TakeRecordIntakeMapper_Factory(dateUtilsProvider);
    }

    public static TakeRecordIntakeMapper newInstance(DateUtils dateUtils) {
        return new TakeRecordIntakeMapper(dateUtils);
    }
}
