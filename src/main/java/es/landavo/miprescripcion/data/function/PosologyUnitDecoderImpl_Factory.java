/*
 * Dagger factory for PosologyUnitDecoderImpl. Each get() asks both providers for their current
 * TextUtils and DateUtils and builds a new decoder from them, so no instance is cached here.
 * create wraps the two providers, and the static newInstance builds a decoder straight from ready
 * objects.
 */
package es.landavo.miprescripcion.data.function;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class PosologyUnitDecoderImpl_Factory implements Factory<PosologyUnitDecoderImpl> {
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  public PosologyUnitDecoderImpl_Factory(
      Provider<TextUtils> textUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
  }

  @Override
  public PosologyUnitDecoderImpl get() {
    return newInstance(textUtilsProvider.get(), dateUtilsProvider.get());
  }

  public static PosologyUnitDecoderImpl_Factory create(
      Provider<TextUtils> textUtilsProvider, Provider<DateUtils> dateUtilsProvider) {
    return new PosologyUnitDecoderImpl_Factory(textUtilsProvider, dateUtilsProvider);
  }

  public static PosologyUnitDecoderImpl newInstance(
      TextUtils textUtils, DateUtils dateUtils) {
    return new PosologyUnitDecoderImpl(textUtils, dateUtils);
  }
}
