/*
 * Dagger factory for the MiPrescripcionRepository binding. get() takes a
 * MiPrescripcionRepositoryImpl from the stored provider and passes it through the static helper to
 * RepositoryModule.provideMiPrescripcionRepository, which returns it as the interface. The
 * constructor and create() only keep the module and the provider, and the static helper rejects a
 * null result.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.MiPrescripcionRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMiPrescripcionRepositoryFactory implements Factory<MiPrescripcionRepository> {
  private final RepositoryModule module;

  /**
   * Supplies the MiPrescripcionRepositoryImpl that get() hands to the module. It is queried once
   * per get() call, because this factory keeps no result of its own.
   */
  private final Provider<MiPrescripcionRepositoryImpl> preferenceRepositoryImplProvider;

  public RepositoryModule_ProvideMiPrescripcionRepositoryFactory(RepositoryModule module,
      Provider<MiPrescripcionRepositoryImpl> preferenceRepositoryImplProvider) {
    this.module = module;
    this.preferenceRepositoryImplProvider = preferenceRepositoryImplProvider;
  }

  @Override
  public MiPrescripcionRepository get() {
    return provideMiPrescripcionRepository(module, preferenceRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideMiPrescripcionRepositoryFactory create(
      RepositoryModule module,
      Provider<MiPrescripcionRepositoryImpl> preferenceRepositoryImplProvider) {
    return new RepositoryModule_ProvideMiPrescripcionRepositoryFactory(module, preferenceRepositoryImplProvider);
  }

  public static MiPrescripcionRepository provideMiPrescripcionRepository(RepositoryModule instance,
      MiPrescripcionRepositoryImpl miPrescripcionRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideMiPrescripcionRepository(miPrescripcionRepositoryImpl));
  }
}
