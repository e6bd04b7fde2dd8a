/*
 * Dagger factory for the FingerPrintManager binding. Each get() takes a Context from its provider
 * and calls DataModule.provideFingerPrintImp, so every call repeats the whole key generation and
 * cipher setup in that method. checkNotNullFromProvides rejects a null manager, but a manager
 * holding a null CryptoObject passes through unchanged.
 */
package es.landavo.miprescripcion.data.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.domain.manager.FingerPrintManager;

import javax.inject.Provider;

public final class DataModule_ProvideFingerPrintImpFactory implements Factory<FingerPrintManager> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  public DataModule_ProvideFingerPrintImpFactory(
      DataModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FingerPrintManager get() {
    return provideFingerPrintImp(module, contextProvider.get());
  }

  public static DataModule_ProvideFingerPrintImpFactory create(
      DataModule module, Provider<Context> contextProvider) {
    return new DataModule_ProvideFingerPrintImpFactory(module, contextProvider);
  }

  public static FingerPrintManager provideFingerPrintImp(DataModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideFingerPrintImp(context));
  }
}
