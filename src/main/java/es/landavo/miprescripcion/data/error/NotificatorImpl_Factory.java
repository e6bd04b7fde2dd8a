/*
 * Dagger factory that builds a new NotificatorImpl on every get() call, taking the Context from
 * its provider at that moment. The static newInstance builds one directly from a Context without
 * any provider.
 */
package es.landavo.miprescripcion.data.error;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificatorImpl_Factory implements Factory<NotificatorImpl> {
  private final Provider<Context> contextProvider;

  public NotificatorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificatorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static NotificatorImpl_Factory create(Provider<Context> contextProvider) {
    return new NotificatorImpl_Factory(contextProvider);
  }

  public static NotificatorImpl newInstance(Context context) {
    return new NotificatorImpl(context);
  }
}
