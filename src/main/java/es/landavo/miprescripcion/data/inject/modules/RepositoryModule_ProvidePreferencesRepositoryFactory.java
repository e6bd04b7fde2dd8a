/*
 * Dagger factory for the PreferenceRepository binding. get() fetches a PreferenceRepositoryImpl
 * from the stored provider and sends it through the static providePreferencesRepository helper,
 * which calls the module method of the same name and returns the object typed as the interface.
 * create() and the constructor only record their arguments.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.PreferenceRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePreferencesRepositoryFactory implements Factory<PreferenceRepository> {
  private final RepositoryModule module;

  private final Provider<PreferenceRepositoryImpl> preferenceRepositoryImplProvider;

  public RepositoryModule_ProvidePreferencesRepositoryFactory(RepositoryModule module,
      Provider<PreferenceRepositoryImpl> preferenceRepositoryImplProvider) {
    this.module = module;
    this.preferenceRepositoryImplProvider = preferenceRepositoryImplProvider;
  }

  @Override
  public PreferenceRepository get() {
    return providePreferencesRepository(module, preferenceRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvidePreferencesRepositoryFactory create(RepositoryModule module,
      Provider<PreferenceRepositoryImpl> preferenceRepositoryImplProvider) {
    return new RepositoryModule_ProvidePreferencesRepositoryFactory(module, preferenceRepositoryImplProvider);
  }

  public static PreferenceRepository providePreferencesRepository(RepositoryModule instance,
      PreferenceRepositoryImpl preferenceRepositoryImpl) {
    // Throws a NullPointerException if the module hands back null, so a broken binding fails at
    // lookup and not later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providePreferencesRepository(preferenceRepositoryImpl));
  }
}
