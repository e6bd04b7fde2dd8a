/*
 * Dagger factory for the LocalDataRepository binding. get() takes a LocalDataRepositoryImpl from
 * its provider and hands it to DataModule.provideLocalDataRepository, which returns it as the
 * interface type. checkNotNullFromProvides throws if that result is null, so consumers never get a
 * null repository. The factory keeps no instance of its own, so whether the same repository comes
 * back across calls depends only on the provider given to create or the constructor.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.LocalDataRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import javax.inject.Provider;

public final class DataModule_ProvideLocalDataRepositoryFactory implements Factory<LocalDataRepository> {
  private final DataModule module;

  private final Provider<LocalDataRepositoryImpl> localDataRepositoryImplProvider;

  public DataModule_ProvideLocalDataRepositoryFactory(
      DataModule module, Provider<LocalDataRepositoryImpl> localDataRepositoryImplProvider) {
    this.module = module;
    this.localDataRepositoryImplProvider = localDataRepositoryImplProvider;
  }

  @Override
  public LocalDataRepository get() {
    return provideLocalDataRepository(module, localDataRepositoryImplProvider.get());
  }

  public static DataModule_ProvideLocalDataRepositoryFactory create(
      DataModule module, Provider<LocalDataRepositoryImpl> localDataRepositoryImplProvider) {
    return new DataModule_ProvideLocalDataRepositoryFactory(module, localDataRepositoryImplProvider);
  }

  public static LocalDataRepository provideLocalDataRepository(
      DataModule module, LocalDataRepositoryImpl localDataRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(module.provideLocalDataRepository(localDataRepositoryImpl));
  }
}
