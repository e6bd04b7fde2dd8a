/*
 * Dagger factory for the SspaRepository binding. get() obtains an SspaRepositoryImpl from the
 * stored provider and passes it through the static provideSspaRepository helper to
 * RepositoryModule.provideSspaRepository, returning it as the interface. The helper checks the
 * result for null, and nothing is cached inside this class.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.SspaRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.SspaRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSspaRepositoryFactory implements Factory<SspaRepository> {
  private final RepositoryModule module;

  private final Provider<SspaRepositoryImpl> sspaRepositoryImplProvider;

  public RepositoryModule_ProvideSspaRepositoryFactory(RepositoryModule module,
      Provider<SspaRepositoryImpl> sspaRepositoryImplProvider) {
    this.module = module;
    this.sspaRepositoryImplProvider = sspaRepositoryImplProvider;
  }

  @Override
  public SspaRepository get() {
    return provideSspaRepository(module, sspaRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideSspaRepositoryFactory create(RepositoryModule module,
      Provider<SspaRepositoryImpl> sspaRepositoryImplProvider) {
    return new RepositoryModule_ProvideSspaRepositoryFactory(module, sspaRepositoryImplProvider);
  }

  public static SspaRepository provideSspaRepository(RepositoryModule instance,
      SspaRepositoryImpl sspaRepositoryImpl) {
    // Throws a NullPointerException if the module method returns null, because @Provides results
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSspaRepository(sspaRepositoryImpl));
  }
}
