/*
 * Dagger factory that builds PrescriptionListViewMapper from providers of TextUtils, DateUtils and
 * PosologyUnitDecoder. create() wraps the three providers in a new factory, get() resolves them
 * for each new mapper, and newInstance builds one from dependencies already at hand.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.utils.DateUtils;

import javax.inject.Provider;

public final class PrescriptionListViewMapper_Factory implements Factory<PrescriptionListViewMapper> {
  /**
   * The three providers are stored unresolved, so their values are read only when get() runs.
   */
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<DateUtils> dateUtilsProvider;

  private final Provider<PosologyUnitDecoder> posologyUnitDecoderProvider;

  public PrescriptionListViewMapper_Factory(Provider<TextUtils> textUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.dateUtilsProvider = dateUtilsProvider;
    this.posologyUnitDecoderProvider = posologyUnitDecoderProvider;
  }

  @Override
  public PrescriptionListViewMapper get() {
    // The arguments are passed in the order the mapper constructor expects, which is text utils,
    // date utils, then decoder. Each call returns a new mapper.
    return newInstance(textUtilsProvider.get(), dateUtilsProvider.get(), posologyUnitDecoderProvider.get());
  }

  public static PrescriptionListViewMapper_Factory create(Provider<TextUtils> textUtilsProvider,
      Provider<DateUtils> dateUtilsProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider) {
    // Each call makes a new factory that holds the given providers.
    return new PrescriptionListViewMapper_Factory(textUtilsProvider, dateUtilsProvider, posologyUnitDecoderProvider);
  }

  public static PrescriptionListViewMapper newInstance(TextUtils textUtils, DateUtils dateUtils,
      PosologyUnitDecoder posologyUnitDecoder) {
    // Builds a mapper directly, without going through any provider.
    return new PrescriptionListViewMapper(textUtils, dateUtils, posologyUnitDecoder);
  }
}
