/*
 * Dagger Factory that builds AuthenticationRepositoryImpl from a Context provider and a
 * SessionManager provider. get() asks both providers for a value on every call and constructs a
 * new repository. newInstance constructs one straight from given values, without providers.
 */
package es.landavo.miprescripcion.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.manager.SessionManager;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public AuthenticationRepositoryImpl_Factory(Provider<Context> contextProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.contextProvider = contextProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Arguments follow the constructor's parameter order: Context first, then SessionManager.
    return newInstance(contextProvider.get(), mSessionManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(Provider<Context> contextProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(contextProvider, mSessionManagerProvider);
  }

  public static AuthenticationRepositoryImpl newInstance(Context context,
      SessionManager mSessionManager) {
    return new AuthenticationRepositoryImpl(context, mSessionManager);
  }
}
