/*
 * Dagger factory for the CimaRepository binding. get() obtains a CimaRepositoryImpl from the
 * stored provider and routes it through the static provideCimaRepository helper to
 * RepositoryModule.provideCimaRepository, returning it as the interface. The helper can also be
 * called on its own with a module and an implementation in hand.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.CimaRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.CimaRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCimaRepositoryFactory implements Factory<CimaRepository> {
  private final RepositoryModule module;

  private final Provider<CimaRepositoryImpl> cimaRepositoryImplProvider;

  public RepositoryModule_ProvideCimaRepositoryFactory(RepositoryModule module,
      Provider<CimaRepositoryImpl> cimaRepositoryImplProvider) {
    this.module = module;
    this.cimaRepositoryImplProvider = cimaRepositoryImplProvider;
  }

  @Override
  public CimaRepository get() {
    return provideCimaRepository(module, cimaRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideCimaRepositoryFactory create(RepositoryModule module,
      Provider<CimaRepositoryImpl> cimaRepositoryImplProvider) {
    return new RepositoryModule_ProvideCimaRepositoryFactory(module, cimaRepositoryImplProvider);
  }

  public static CimaRepository provideCimaRepository(RepositoryModule instance,
      CimaRepositoryImpl cimaRepositoryImpl) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideCimaRepository(cimaRepositoryImpl));
  }
}
