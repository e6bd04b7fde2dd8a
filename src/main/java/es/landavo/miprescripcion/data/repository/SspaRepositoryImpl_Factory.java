/*
 * Dagger factory that builds SspaRepositoryImpl from five providers. get() resolves them in
 * constructor order and passes the values to newInstance, which calls the constructor, so each
 * get() yields a new repository. create and the constructor only store the providers.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.net.sspa.api.SspaAPI;
import es.landavo.miprescripcion.data.net.sspa.mapper.MedicineSSPADomainMapper;
import es.landavo.miprescripcion.data.utils.ReadUtils;

import javax.inject.Provider;

public final class SspaRepositoryImpl_Factory implements Factory<SspaRepositoryImpl> {
  private final Provider<SspaAPI> sspaAPIProvider;

  /**
   * Two providers of MedicineSSPADomainMapper are kept apart because the constructor takes the
   * mapper in two positions. Each one is resolved separately, so they may supply the same instance
   * or different ones depending on the binding.
   */
  private final Provider<MedicineSSPADomainMapper> medicineSSPADomainMapperProvider;

  private final Provider<Context> mContextProvider;

  private final Provider<ReadUtils> mReadUtilsProvider;

  private final Provider<MedicineSSPADomainMapper> mSspaDomainMapperProvider;

  public SspaRepositoryImpl_Factory(Provider<SspaAPI> sspaAPIProvider,
      Provider<MedicineSSPADomainMapper> medicineSSPADomainMapperProvider,
      Provider<Context> mContextProvider, Provider<ReadUtils> mReadUtilsProvider,
      Provider<MedicineSSPADomainMapper> mSspaDomainMapperProvider) {
    this.sspaAPIProvider = sspaAPIProvider;
    this.medicineSSPADomainMapperProvider = medicineSSPADomainMapperProvider;
    this.mContextProvider = mContextProvider;
    this.mReadUtilsProvider = mReadUtilsProvider;
    this.mSspaDomainMapperProvider = mSspaDomainMapperProvider;
  }

  @Override
  public SspaRepositoryImpl get() {
    // The order is API, first mapper, Context, ReadUtils, second mapper. Swapping the two mapper
    // providers would still compile because they share a type, so only their position keeps each
    // one matched to its constructor argument.
    return newInstance(sspaAPIProvider.get(), medicineSSPADomainMapperProvider.get(), mContextProvider.get(), mReadUtilsProvider.get(), mSspaDomainMapperProvider.get());
  }

  public static SspaRepositoryImpl_Factory create(Provider<SspaAPI> sspaAPIProvider,
      Provider<MedicineSSPADomainMapper> medicineSSPADomainMapperProvider,
      Provider<Context> mContextProvider, Provider<ReadUtils> mReadUtilsProvider,
      Provider<MedicineSSPADomainMapper> mSspaDomainMapperProvider) {
    return new SspaRepositoryImpl_Factory(sspaAPIProvider, medicineSSPADomainMapperProvider, mContextProvider, mReadUtilsProvider, mSspaDomainMapperProvider);
  }

  public static SspaRepositoryImpl newInstance(SspaAPI sspaAPI,
      MedicineSSPADomainMapper medicineSSPADomainMapper, Context mContext, ReadUtils mReadUtils,
      MedicineSSPADomainMapper mSspaDomainMapper) {
    return new SspaRepositoryImpl(sspaAPI, medicineSSPADomainMapper, mContext, mReadUtils, mSspaDomainMapper);
  }
}
