/*
 * Creates TextUtils for Dagger by holding a Context provider. Each get() asks that provider for a
 * Context and forwards it to newInstance, which simply calls the constructor.
 */
package es.landavo.miprescripcion.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextUtils_Factory implements Factory<TextUtils> {
  private final Provider<Context> contextProvider;

  public TextUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TextUtils get() {
    return newInstance(contextProvider.get());
  }

  public static TextUtils_Factory create(Provider<Context> contextProvider) {
    return new TextUtils_Factory(contextProvider);
  }

  public static TextUtils newInstance(Context context) {
    return new TextUtils(context);
  }
}
