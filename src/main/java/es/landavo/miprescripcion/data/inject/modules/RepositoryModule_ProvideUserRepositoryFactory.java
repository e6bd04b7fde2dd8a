/*
 * Dagger factory for the UserRepository binding. get() obtains a UserRepositoryImpl from the
 * stored provider and passes it through the static provideUserRepository helper to
 * RepositoryModule.provideUserRepository, returning it as the interface. The helper rejects a null
 * result, and this class caches nothing.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.UserRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.UserRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRepositoryImpl> userRepositoryImplProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    this.module = module;
    this.userRepositoryImplProvider = userRepositoryImplProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideUserRepositoryFactory create(RepositoryModule module,
      Provider<UserRepositoryImpl> userRepositoryImplProvider) {
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userRepositoryImplProvider);
  }

  public static UserRepository provideUserRepository(RepositoryModule instance,
      UserRepositoryImpl userRepositoryImpl) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userRepositoryImpl));
  }
}
