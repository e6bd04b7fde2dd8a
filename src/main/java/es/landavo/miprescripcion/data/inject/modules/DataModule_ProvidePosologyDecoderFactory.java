/*
 * Dagger factory for the PosologyUnitDecoder binding. get() takes a PosologyUnitDecoderImpl from
 * its provider and routes it through DataModule.providePosologyDecoder, which exposes it as the
 * interface. checkNotNullFromProvides turns a null result into an immediate exception. The factory
 * stores only the module and the provider, so no caching happens here and each get() returns
 * whatever that provider supplies.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.function.PosologyUnitDecoderImpl;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;

import javax.inject.Provider;

public final class DataModule_ProvidePosologyDecoderFactory implements Factory<PosologyUnitDecoder> {
  private final DataModule module;

  private final Provider<PosologyUnitDecoderImpl> posologyUnitDecoderProvider;

  public DataModule_ProvidePosologyDecoderFactory(
      DataModule module, Provider<PosologyUnitDecoderImpl> posologyUnitDecoderProvider) {
    this.module = module;
    this.posologyUnitDecoderProvider = posologyUnitDecoderProvider;
  }

  @Override
  public PosologyUnitDecoder get() {
    return providePosologyDecoder(module, posologyUnitDecoderProvider.get());
  }

  public static DataModule_ProvidePosologyDecoderFactory create(
      DataModule module, Provider<PosologyUnitDecoderImpl> posologyUnitDecoderProvider) {
    return new DataModule_ProvidePosologyDecoderFactory(module, posologyUnitDecoderProvider);
  }

  public static PosologyUnitDecoder providePosologyDecoder(
      DataModule module, PosologyUnitDecoderImpl posologyUnitDecoderImpl) {
    return Preconditions.checkNotNullFromProvides(module.providePosologyDecoder(posologyUnitDecoderImpl));
  }
}
