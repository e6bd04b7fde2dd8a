/*
 * Dagger factory for TakeRecordIntakeSspaMapper: create stores the DateUtils provider, and get
 * resolves it and hands it to newInstance. newInstance calls the constructor directly for callers
 * that already hold a DateUtils.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class TakeRecordIntakeSspaMapper_Factory implements Factory<TakeRecordIntakeSspaMapper> {
    private final Provider<DateUtils> dateUtilsProvider;

    public TakeRecordIntakeSspaMapper_Factory(Provider<DateUtils> dateUtilsProvider) {
        this.dateUtilsProvider = dateUtilsProvider;
    }

    @Override
    public TakeRecordIntakeSspaMapper get() {
        // Each call builds a new mapper, while the DateUtils it receives is shared only if its
        // provider is scoped.
        return newInstance((DateUtils)dateUtilsProvider.get());
    }

    public static TakeRecordIntakeSspaMapper_Factory create(Provider<DateUtils> dateUtilsProvider) {
        return new TakeRecordIntakeSspaMapper_Factory(dateUtilsProvider);
    }

    public static TakeRecordIntakeSspaMapper newInstance(DateUtils dateUtils) {
        return new TakeRecordIntakeSspaMapper(dateUtils);
    }
}
