/*
 * Lets Dagger build ReadUtils. get() resolves the stored Context provider and passes the result to
 * newInstance; the static create serves wiring code and newInstance serves direct construction.
 */
package es.landavo.miprescripcion.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadUtils_Factory implements Factory<ReadUtils> {
  private final Provider<Context> contextProvider;

  public ReadUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ReadUtils get() {
    return newInstance(contextProvider.get());
  }

  public static ReadUtils_Factory create(Provider<Context> contextProvider) {
    return new ReadUtils_Factory(contextProvider);
  }

  public static ReadUtils newInstance(Context context) {
    return new ReadUtils(context);
  }
}
