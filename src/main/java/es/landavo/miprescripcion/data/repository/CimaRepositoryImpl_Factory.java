/*
 * Dagger Factory that builds CimaRepositoryImpl from three Providers. get() asks each provider for
 * its value at the moment of the call and passes them to newInstance, so every get() yields a new
 * repository. create wraps the providers, and newInstance builds a repository directly from ready
 * values without using any provider.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.net.cima.api.CimaAPI;
import es.landavo.miprescripcion.data.utils.ReadUtils;

import javax.inject.Provider;

public final class CimaRepositoryImpl_Factory implements Factory<CimaRepositoryImpl> {
    private final Provider<CimaAPI> cimaAPIProvider;

    private final Provider<Context> contextProvider;

    private final Provider<ReadUtils> readUtilsProvider;

    public CimaRepositoryImpl_Factory(Provider<CimaAPI> cimaAPIProvider, Provider<Context> contextProvider, Provider<ReadUtils> readUtilsProvider) {
        this.cimaAPIProvider = cimaAPIProvider;
        this.contextProvider = contextProvider;
        this.readUtilsProvider = readUtilsProvider;
    }

    @Override
    public CimaRepositoryImpl get() {
        // The provider values are fetched in constructor order: API, then Context, then ReadUtils.
        return newInstance(cimaAPIProvider.get(), contextProvider.get(), readUtilsProvider.get());
    }

    public static CimaRepositoryImpl_Factory create(Provider<CimaAPI> cimaAPIProvider, Provider<Context> contextProvider, Provider<ReadUtils> readUtilsProvider) {
        return new CimaRepositoryImpl_Factory(cimaAPIProvider, contextProvider, readUtilsProvider);
    }

    public static CimaRepositoryImpl newInstance(CimaAPI cimaAPI, Context context, ReadUtils readUtils) {
        return new CimaRepositoryImpl(cimaAPI, context, readUtils);
    }
}
