/*
 * Dagger factory that builds CalendarPrescriptionViewMapper from providers of TextUtils and
 * PosologyUnitDecoder. create() wraps the providers, and get() resolves them for each mapper it
 * makes.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;

import javax.inject.Provider;

public final class CalendarPrescriptionViewMapper_Factory implements Factory<CalendarPrescriptionViewMapper> {
  /**
   * The providers are kept rather than their values, so each get() resolves the dependencies at
   * call time.
   */
  private final Provider<TextUtils> textUtilsProvider;

  private final Provider<PosologyUnitDecoder> posologyUnitDecoderProvider;

  public CalendarPrescriptionViewMapper_Factory(Provider<TextUtils> textUtilsProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider) {
    this.textUtilsProvider = textUtilsProvider;
    this.posologyUnitDecoderProvider = posologyUnitDecoderProvider;
  }

  @Override
  public CalendarPrescriptionViewMapper get() {
    // Each call builds a new mapper from whatever the two providers return at that moment.
    return newInstance(textUtilsProvider.get(), posologyUnitDecoderProvider.get());
  }

  /**
   * Builds a new factory on every call, unlike factories whose targets need no dependencies.
   */
  public static CalendarPrescriptionViewMapper_Factory create(
      Provider<TextUtils> textUtilsProvider,
      Provider<PosologyUnitDecoder> posologyUnitDecoderProvider) {
    return new CalendarPrescriptionViewMapper_Factory(textUtilsProvider, posologyUnitDecoderProvider);
  }

  /**
   * Builds a mapper directly from ready dependencies, skipping the providers.
   */
  public static CalendarPrescriptionViewMapper newInstance(TextUtils textUtils,
      PosologyUnitDecoder posologyUnitDecoder) {
    return new CalendarPrescriptionViewMapper(textUtils, posologyUnitDecoder);
  }
}
