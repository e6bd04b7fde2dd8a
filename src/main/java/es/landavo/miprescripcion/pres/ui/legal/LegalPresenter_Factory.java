/*
 * Builds LegalPresenter instances for Dagger from two providers, one for the navigator and one for
 * the save-agree use case. Each get call reads both providers and passes their results to
 * newInstance, which always constructs a new presenter.
 */
package es.landavo.miprescripcion.pres.ui.legal;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.usecase.SaveAgreePreferenceUseCase;
import es.landavo.miprescripcion.pres.navigation.LegalNavigator;

import javax.inject.Provider;

public final class LegalPresenter_Factory implements Factory<LegalPresenter> {
  private final Provider<LegalNavigator> legalNavigatorProvider;

  private final Provider<SaveAgreePreferenceUseCase> saveAgreePreferenceUseCaseProvider;

  public LegalPresenter_Factory(Provider<LegalNavigator> legalNavigatorProvider,
      Provider<SaveAgreePreferenceUseCase> saveAgreePreferenceUseCaseProvider) {
    this.legalNavigatorProvider = legalNavigatorProvider;
    this.saveAgreePreferenceUseCaseProvider = saveAgreePreferenceUseCaseProvider;
  }

  @Override
  public LegalPresenter get() {
    return newInstance(legalNavigatorProvider.get(), saveAgreePreferenceUseCaseProvider.get());
  }

  /**
   * Only wraps the given providers; no dependency is resolved until get is called.
   */
  public static LegalPresenter_Factory create(Provider<LegalNavigator> legalNavigatorProvider,
      Provider<SaveAgreePreferenceUseCase> saveAgreePreferenceUseCaseProvider) {
    return new LegalPresenter_Factory(legalNavigatorProvider, saveAgreePreferenceUseCaseProvider);
  }

  /**
   * Builds a presenter straight from dependencies that are already resolved, with no providers
   * involved.
   */
  public static LegalPresenter newInstance(LegalNavigator legalNavigator,
      SaveAgreePreferenceUseCase saveAgreePreferenceUseCase) {
    return new LegalPresenter(legalNavigator, saveAgreePreferenceUseCase);
  }
}
