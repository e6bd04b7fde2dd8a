/*
 * Dagger factory that exposes RepositoryModule.provideAuthentication as a Factory of
 * AuthenticationRepository. get() takes an AuthenticationRepositoryImpl from the provider and
 * passes it through the static provideAuthentication helper, which calls the module and checks
 * that the result is non-null. create() builds the factory from its two dependencies without
 * touching either.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.repository.AuthenticationRepositoryImpl;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthenticationFactory implements Factory<AuthenticationRepository> {
  private final RepositoryModule module;

  private final Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider;

  public RepositoryModule_ProvideAuthenticationFactory(RepositoryModule module,
      Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider) {
    this.module = module;
    this.authenticationRepositoryImplProvider = authenticationRepositoryImplProvider;
  }

  @Override
  public AuthenticationRepository get() {
    // This class holds no cached result, so whether one instance is reused depends on the provider
    // and the scope it is wired with.
    return provideAuthentication(module, authenticationRepositoryImplProvider.get());
  }

  public static RepositoryModule_ProvideAuthenticationFactory create(RepositoryModule module,
      Provider<AuthenticationRepositoryImpl> authenticationRepositoryImplProvider) {
    return new RepositoryModule_ProvideAuthenticationFactory(module, authenticationRepositoryImplProvider);
  }

  public static AuthenticationRepository provideAuthentication(RepositoryModule instance,
      AuthenticationRepositoryImpl authenticationRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthentication(authenticationRepositoryImpl));
  }
}
