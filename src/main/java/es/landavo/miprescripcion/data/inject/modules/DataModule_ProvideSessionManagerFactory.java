/*
 * Dagger factory for the SessionManager binding from DataModule. get() asks the stored provider
 * for a SessionManagerImpl, hands it to DataModule.provideSessionManager through the static
 * helper, and returns the result typed as the interface. The constructor and create() only store
 * references, so nothing is built until get() runs.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.manager.SessionManagerImpl;
import es.landavo.miprescripcion.domain.manager.SessionManager;

import javax.inject.Provider;

public final class DataModule_ProvideSessionManagerFactory implements Factory<SessionManager> {
  private final DataModule module;

  private final Provider<SessionManagerImpl> sessionManagerImplProvider;

  public DataModule_ProvideSessionManagerFactory(DataModule module,
      Provider<SessionManagerImpl> sessionManagerImplProvider) {
    this.module = module;
    this.sessionManagerImplProvider = sessionManagerImplProvider;
  }

  @Override
  public SessionManager get() {
    return provideSessionManager(module, sessionManagerImplProvider.get());
  }

  public static DataModule_ProvideSessionManagerFactory create(DataModule module,
      Provider<SessionManagerImpl> sessionManagerImplProvider) {
    return new DataModule_ProvideSessionManagerFactory(module, sessionManagerImplProvider);
  }

  public static SessionManager provideSessionManager(DataModule instance,
      SessionManagerImpl sessionManagerImpl) {
    // Throws a NullPointerException if the module method returns null, because @Provides results
    // must be non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionManager(sessionManagerImpl));
  }
}
