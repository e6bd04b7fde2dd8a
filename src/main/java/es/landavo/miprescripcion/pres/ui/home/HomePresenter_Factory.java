/*
 * Builds HomePresenter instances for Dagger's object graph. The factory keeps one
 * javax.inject.Provider per constructor argument, fifteen in all. Each call to get() asks every
 * provider for a value and hands the values to newInstance, which calls the HomePresenter
 * constructor. create is the static entry that wires the providers into a factory, while
 * newInstance skips providers entirely and takes ready objects. The argument order is the same in
 * the fields, the constructor, create, get and newInstance, so a change to HomePresenter's
 * constructor signature has to be mirrored in all five places.
 */
package es.landavo.miprescripcion.pres.ui.home;

import android.content.Context;

import dagger.internal.Factory;

import es.landavo.miprescripcion.data.database.mapper.HorariosComidasModelDomainMapper;
import es.landavo.miprescripcion.domain.manager.FingerPrintManager;
import es.landavo.miprescripcion.domain.usecase.GetFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.GetLoginMethodUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPHorarioComidaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.DoLoginUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LogOutUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LoginSRUseCase;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, so it acts as a Provider of HomePresenter. It caches nothing
 * itself, so every get() builds a new HomePresenter.
 */
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The provider fields are final and only read in get(). No provider is queried until a presenter
   * is requested, so dependencies are resolved lazily, once per get() call.
   */
  private final Provider<HomeNavigator> homeNavigatorProvider;

  private final Provider<GetSessionUseCase> getSessionUseCaseProvider;

  private final Provider<DoLoginUseCase> doLoginUseCaseProvider;

  private final Provider<LoginSRUseCase> loginSRUseCaseProvider;

  private final Provider<LogOutUseCase> logOutUseCaseProvider;

  private final Provider<GetMPUserUseCase> getMPUserUseCaseProvider;

  private final Provider<GetLoginMethodUseCase> getLoginMethodUseCaseProvider;

  private final Provider<SaveFingerPrintPreferenceValueUseCase> saveFingerPrintPreferencesValueUseCaseProvider;

  private final Provider<GetFingerPrintPreferenceValueUseCase> getFingerPrintPreferencesValueUseCaseProvider;

  private final Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider;

  private final Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider;

  private final Provider<GetMPHorarioComidaUseCase> getMPHorarioComidaUseCaseProvider;

  private final Provider<HorariosComidasModelDomainMapper> horariosComidasModelDomainMapperProvider;

  /**
   * The Context handed to the presenter is whatever the graph binds for Context; this factory does
   * not choose between an application and an activity context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<FingerPrintManager> fingerPrintManagerProvider;

  /**
   * Stores the providers without null checks. A null provider only surfaces as a
   * NullPointerException when get() first dereferences it.
   */
  public HomePresenter_Factory(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<LoginSRUseCase> loginSRUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetMPUserUseCase> getMPUserUseCaseProvider,
      Provider<GetLoginMethodUseCase> getLoginMethodUseCaseProvider,
      Provider<SaveFingerPrintPreferenceValueUseCase> saveFingerPrintPreferencesValueUseCaseProvider,
      Provider<GetFingerPrintPreferenceValueUseCase> getFingerPrintPreferencesValueUseCaseProvider,
      Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider,
      Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider,
      Provider<GetMPHorarioComidaUseCase> getMPHorarioComidaUseCaseProvider,
      Provider<HorariosComidasModelDomainMapper> horariosComidasModelDomainMapperProvider,
      Provider<Context> contextProvider, Provider<FingerPrintManager> fingerPrintManagerProvider) {
    this.homeNavigatorProvider = homeNavigatorProvider;
    this.getSessionUseCaseProvider = getSessionUseCaseProvider;
    this.doLoginUseCaseProvider = doLoginUseCaseProvider;
    this.loginSRUseCaseProvider = loginSRUseCaseProvider;
    this.logOutUseCaseProvider = logOutUseCaseProvider;
    this.getMPUserUseCaseProvider = getMPUserUseCaseProvider;
    this.getLoginMethodUseCaseProvider = getLoginMethodUseCaseProvider;
    this.saveFingerPrintPreferencesValueUseCaseProvider = saveFingerPrintPreferencesValueUseCaseProvider;
    this.getFingerPrintPreferencesValueUseCaseProvider = getFingerPrintPreferencesValueUseCaseProvider;
    this.registerOctopushDeviceUseCaseProvider = registerOctopushDeviceUseCaseProvider;
    this.getPushNotificationActivatedUseCaseProvider = getPushNotificationActivatedUseCaseProvider;
    this.getMPHorarioComidaUseCaseProvider = getMPHorarioComidaUseCaseProvider;
    this.horariosComidasModelDomainMapperProvider = horariosComidasModelDomainMapperProvider;
    this.contextProvider = contextProvider;
    this.fingerPrintManagerProvider = fingerPrintManagerProvider;
  }

  @Override
  public HomePresenter get() {
    // Each provider's get() is invoked once per call, left to right in constructor order, so
    // providers with side effects run in that order. Whether the returned dependencies are shared
    // or fresh depends on each provider.
    return newInstance(homeNavigatorProvider.get(), getSessionUseCaseProvider.get(), doLoginUseCaseProvider.get(), loginSRUseCaseProvider.get(), logOutUseCaseProvider.get(), getMPUserUseCaseProvider.get(), getLoginMethodUseCaseProvider.get(), saveFingerPrintPreferencesValueUseCaseProvider.get(), getFingerPrintPreferencesValueUseCaseProvider.get(), registerOctopushDeviceUseCaseProvider.get(), getPushNotificationActivatedUseCaseProvider.get(), getMPHorarioComidaUseCaseProvider.get(), horariosComidasModelDomainMapperProvider.get(), contextProvider.get(), fingerPrintManagerProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order; it adds no checks or
   * caching.
   */
  public static HomePresenter_Factory create(Provider<HomeNavigator> homeNavigatorProvider,
      Provider<GetSessionUseCase> getSessionUseCaseProvider,
      Provider<DoLoginUseCase> doLoginUseCaseProvider,
      Provider<LoginSRUseCase> loginSRUseCaseProvider,
      Provider<LogOutUseCase> logOutUseCaseProvider,
      Provider<GetMPUserUseCase> getMPUserUseCaseProvider,
      Provider<GetLoginMethodUseCase> getLoginMethodUseCaseProvider,
      Provider<SaveFingerPrintPreferenceValueUseCase> saveFingerPrintPreferencesValueUseCaseProvider,
      Provider<GetFingerPrintPreferenceValueUseCase> getFingerPrintPreferencesValueUseCaseProvider,
      Provider<RegisterOctopushDeviceUseCase> registerOctopushDeviceUseCaseProvider,
      Provider<GetPushNotificationsActivatedPreferenceUseCase> getPushNotificationActivatedUseCaseProvider,
      Provider<GetMPHorarioComidaUseCase> getMPHorarioComidaUseCaseProvider,
      Provider<HorariosComidasModelDomainMapper> horariosComidasModelDomainMapperProvider,
      Provider<Context> contextProvider, Provider<FingerPrintManager> fingerPrintManagerProvider) {
    return new HomePresenter_Factory(homeNavigatorProvider, getSessionUseCaseProvider, doLoginUseCaseProvider, loginSRUseCaseProvider, logOutUseCaseProvider, getMPUserUseCaseProvider, getLoginMethodUseCaseProvider, saveFingerPrintPreferencesValueUseCaseProvider, getFingerPrintPreferencesValueUseCaseProvider, registerOctopushDeviceUseCaseProvider, getPushNotificationActivatedUseCaseProvider, getMPHorarioComidaUseCaseProvider, horariosComidasModelDomainMapperProvider, contextProvider, fingerPrintManagerProvider);
  }

  /**
   * Builds a presenter straight from concrete dependencies, bypassing the providers. get() funnels
   * through here, so the construction call exists in one place.
   */
  public static HomePresenter newInstance(HomeNavigator homeNavigator,
      GetSessionUseCase getSessionUseCase, DoLoginUseCase doLoginUseCase,
      LoginSRUseCase loginSRUseCase, LogOutUseCase logOutUseCase,
      GetMPUserUseCase getMPUserUseCase, GetLoginMethodUseCase getLoginMethodUseCase,
      SaveFingerPrintPreferenceValueUseCase saveFingerPrintPreferenceValueUseCase,
      GetFingerPrintPreferenceValueUseCase getFingerPrintPreferenceValueUseCase,
      RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase,
      GetPushNotificationsActivatedPreferenceUseCase getPushNotificationsActivatedPreferenceUseCase,
      GetMPHorarioComidaUseCase getMPHorarioComidaUseCase,
      HorariosComidasModelDomainMapper horariosComidasModelDomainMapper, Context context,
      FingerPrintManager fingerPrintManager) {
    // Arguments are passed positionally. Every parameter type differs, so a mismatch against the
    // HomePresenter constructor fails at compile time rather than at run time.
    return new HomePresenter(homeNavigator, getSessionUseCase, doLoginUseCase, loginSRUseCase, logOutUseCase, getMPUserUseCase, getLoginMethodUseCase, saveFingerPrintPreferenceValueUseCase, getFingerPrintPreferenceValueUseCase, registerOctopushDeviceUseCase, getPushNotificationsActivatedPreferenceUseCase, getMPHorarioComidaUseCase, horariosComidasModelDomainMapper, context, fingerPrintManager);
  }
}
