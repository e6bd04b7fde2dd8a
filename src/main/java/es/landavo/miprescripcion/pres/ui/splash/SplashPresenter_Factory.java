/*
 * Builds SplashPresenter instances for Dagger from five providers: the splash navigator and four
 * use cases, covering the agree preference, the device data, device registration and the
 * push-notification preference. Each call to get() asks every provider for a value and passes the
 * values to newInstance. The static create wraps a set of providers in a factory, and newInstance
 * builds a presenter directly from ready values.
 */
package es.landavo.miprescripcion.pres.ui.splash;

import dagger.internal.Factory;

import es.landavo.miprescripcion.domain.usecase.GetAgreePreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetidDeviceDataUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.pres.navigation.SplashNavigator;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  /**
   * The providers themselves are kept rather than their values, so each get() obtains whatever
   * each provider hands out at that moment, shared or new.
   */
  private final Provider<SplashNavigator> splashNavigatorProvider;

  private final Provider<GetAgreePreferenceUseCase> getAgreePreferenceUseCaseProvider;

  private final Provider<GetidDeviceDataUseCase> getidDeviceDataUseCaseProvider;

  private final Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider;

  private final Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider;

  public SplashPresenter_Factory(Provider<SplashNavigator> splashNavigatorProvider,
      Provider<GetAgreePreferenceUseCase> getAgreePreferenceUseCaseProvider,
      Provider<GetidDeviceDataUseCase> getidDeviceDataUseCaseProvider,
      Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider,
      Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider) {
    this.splashNavigatorProvider = splashNavigatorProvider;
    this.getAgreePreferenceUseCaseProvider = getAgreePreferenceUseCaseProvider;
    this.getidDeviceDataUseCaseProvider = getidDeviceDataUseCaseProvider;
    this.registerOctopushDeviceUseCaseProvider = registerOctopushDeviceUseCaseProvider;
    this.getPushNotificationActivatedUseCaseProvider = getPushNotificationActivatedUseCaseProvider;
  }

  @Override
  public SplashPresenter get() {
    // The arguments follow the SplashPresenter constructor's parameter order, with the device-data
    // use case placed before the registration use case and the push-notification use case last.
    return newInstance(splashNavigatorProvider.get(), getAgreePreferenceUseCaseProvider.get(), getidDeviceDataUseCaseProvider.get(), registerOctopushDeviceUseCaseProvider.get(), getPushNotificationActivatedUseCaseProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashNavigator> splashNavigatorProvider,
      Provider<GetAgreePreferenceUseCase> getAgreePreferenceUseCaseProvider,
      Provider<GetidDeviceDataUseCase> getidDeviceDataUseCaseProvider,
      Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider,
      Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider) {
    return new SplashPresenter_Factory(splashNavigatorProvider, getAgreePreferenceUseCaseProvider, getidDeviceDataUseCaseProvider, registerOctopushDeviceUseCaseProvider, getPushNotificationActivatedUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the caller supplies every dependency; the presenter's
   * permission helper still has to be set through setPermission before the animation ends.
   */
  public static SplashPresenter newInstance(SplashNavigator splashNavigator,
      GetAgreePreferenceUseCase getAgreePreferenceUseCase,
      GetidDeviceDataUseCase getidDeviceDataUseCase,
      RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase,
      GetPushNotificationsActivatedPreferenceUseCase getPushNotificationActivatedUseCase) {
    return new SplashPresenter(splashNavigator, getAgreePreferenceUseCase, getidDeviceDataUseCase, registerOctopushDeviceUseCase, getPushNotificationActivatedUseCase);
  }
}
