/*
 * Dagger factory that builds FingerPrintPresenter objects from four providers, one per constructor
 * argument. create wraps the providers in a factory, get pulls one value from each provider and
 * hands them to newInstance, and newInstance calls the presenter constructor directly, so code
 * that already holds the dependencies can skip the providers. In every path the argument order
 * must match the presenter constructor.
 */
package es.landavo.miprescripcion.pres.common.dialogs.fingerprint;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.usecase.GetFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.StartFingerPrintUseCase;

import javax.inject.Provider;

public final class FingerPrintPresenter_Factory implements Factory<FingerPrintPresenter> {
  private final Provider<GetFingerPrintPreferenceValueUseCase>
      getFingerPrintPreferenceValueUseCaseProvider;

  private final Provider<SaveFingerPrintPreferenceValueUseCase>
      saveFingerPrintPreferenceValueUseCaseProvider;

  private final Provider<StartFingerPrintUseCase> startFingerPrintUseCaseProvider;

  private final Provider<Logger> loggerProvider;

  public FingerPrintPresenter_Factory(
      Provider<GetFingerPrintPreferenceValueUseCase> getFingerPrintPreferenceValueUseCaseProvider,
      Provider<SaveFingerPrintPreferenceValueUseCase> saveFingerPrintPreferenceValueUseCaseProvider,
      Provider<StartFingerPrintUseCase> startFingerPrintUseCaseProvider,
      Provider<Logger> loggerProvider) {
    this.getFingerPrintPreferenceValueUseCaseProvider =
        getFingerPrintPreferenceValueUseCaseProvider;
    this.saveFingerPrintPreferenceValueUseCaseProvider =
        saveFingerPrintPreferenceValueUseCaseProvider;
    this.startFingerPrintUseCaseProvider = startFingerPrintUseCaseProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FingerPrintPresenter get() {
    // Each call asks every provider for a value and returns a new presenter; the factory keeps no
    // instance between calls, so any sharing comes from the providers themselves.
    return newInstance(
        getFingerPrintPreferenceValueUseCaseProvider.get(),
        saveFingerPrintPreferenceValueUseCaseProvider.get(),
        startFingerPrintUseCaseProvider.get(),
        loggerProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it only stores the providers and resolves
   * nothing until get is called.
   */
  public static FingerPrintPresenter_Factory create(
      Provider<GetFingerPrintPreferenceValueUseCase> getFingerPrintPreferenceValueUseCaseProvider,
      Provider<SaveFingerPrintPreferenceValueUseCase> saveFingerPrintPreferenceValueUseCaseProvider,
      Provider<StartFingerPrintUseCase> startFingerPrintUseCaseProvider,
      Provider<Logger> loggerProvider) {
    return new FingerPrintPresenter_Factory(getFingerPrintPreferenceValueUseCaseProvider,
        saveFingerPrintPreferenceValueUseCaseProvider,
        startFingerPrintUseCaseProvider,
        loggerProvider);
  }

  /**
   * Builds a presenter from dependencies the caller already holds, without touching any provider.
   */
  public static FingerPrintPresenter newInstance(
      GetFingerPrintPreferenceValueUseCase getFingerPrintPreferenceValueUseCase,
      SaveFingerPrintPreferenceValueUseCase saveFingerPrintPreferenceValueUseCase,
      StartFingerPrintUseCase startFingerPrintUseCase, Logger logger) {
    return new FingerPrintPresenter(getFingerPrintPreferenceValueUseCase,
        saveFingerPrintPreferenceValueUseCase, startFingerPrintUseCase, logger);
  }
}
