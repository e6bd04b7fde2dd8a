/*
 * Wires the app's object graph at three nested lifetimes. One application-wide graph is built from
 * ApplicationModule plus default DataModule, RepositoryModule and RetrofitModule;
 * plus(ActivityModule) creates a child graph per activity, and plus(FragmentModule) creates a
 * grandchild per fragment. The application graph holds the database, repositories, Retrofit APIs,
 * schedulers and session manager behind DoubleCheck providers, so each is built on first use and
 * then shared. Activity and fragment graphs keep references to their parents and read the parents'
 * provider fields directly; they cache a few presenters and navigators per activity or fragment
 * and build the rest anew on each inject call. Order matters: the builder needs ApplicationModule
 * before build(), and each initialize method assigns providers in dependency order.
 */
package es.landavo.miprescripcion.pres.inject.components;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.database.MiPrescripcionDB;
import es.landavo.miprescripcion.data.database.mapper.HorariosComidasModelDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.ImageDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.ImageDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpHorariosComidasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpHorariosComidasDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpPrescripcionesDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpPrescripcionesDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpTomasDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpTomasSSPADBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpTomasSSPADBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpUserAppDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserAppDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.database.mapper.MpUserDBDomainMapper;
import es.landavo.miprescripcion.data.database.mapper.MpUserDBDomainMapper_Factory;
import es.landavo.miprescripcion.data.error.NotificatorImpl_Factory;
import es.landavo.miprescripcion.data.function.PosologyUnitDecoderImpl_Factory;
import es.landavo.miprescripcion.data.inject.modules.DataModule;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideDBFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideErrorNotificatorFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideFingerPrintImpFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideLocalDataRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideLoginApiFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvidePosologyDecoderFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideSessionManagerFactory;
import es.landavo.miprescripcion.data.inject.modules.DataModule_ProvideSharedPreferencesFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvideAuthenticationFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvideCimaRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvideMiPrescripcionRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvidePreferencesRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvideSspaRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.RepositoryModule_ProvideUserRepositoryFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideCIMAGsonFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideCIMARetrofitFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideCimaAPIFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideErrorMapperFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideGsonFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideOkHttpClientFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideSSPAGsonFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideSSPARetrofitFactory;
import es.landavo.miprescripcion.data.inject.modules.RetrofitModule_ProvideSspaAPIFactory;
import es.landavo.miprescripcion.data.manager.SessionManagerImpl_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.AlertDomainFromMPPrescripcionesModelDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.AlertDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.CreateUserPrescriptionDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.HistoricRealDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.PersonalDataDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.PosologyRealDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.PrescriptionRealDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.TakeRecordIntakeSspaMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UpdateUserPrescriptionDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.miprescripcion.mapper.UserPrescriptionRealDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.DispensationDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.HistoricalDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.MedicineSSPADomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.PosologyDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.PrescriptionDomainMapper_Factory;
import es.landavo.miprescripcion.data.net.sspa.mapper.RenewalDomainMapper_Factory;
import es.landavo.miprescripcion.data.repository.AuthenticationRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.CimaRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.LocalDataRepositoryImpl;
import es.landavo.miprescripcion.data.repository.LocalDataRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.MiPrescripcionRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.PreferenceRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.SspaRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.repository.UserRepositoryImpl_Factory;
import es.landavo.miprescripcion.data.service.ScanServiceImpl_Factory;
import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.data.utils.ReadUtils_Factory;
import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.data.utils.TextUtils_Factory;
import es.landavo.miprescripcion.data.utils.TimeUtils;
import es.landavo.miprescripcion.data.utils.TimeUtils_Factory;
import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.mapper.CalendarPrescriptionMapper_Factory;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper;
import es.landavo.miprescripcion.domain.model.mapper.UserPrescriptionMapper_Factory;
import es.landavo.miprescripcion.domain.repository.AuthenticationRepository;
import es.landavo.miprescripcion.domain.repository.CimaRepository;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;
import es.landavo.miprescripcion.domain.repository.PreferenceRepository;
import es.landavo.miprescripcion.domain.service.ScanService;
import es.landavo.miprescripcion.domain.usecase.CreateAndSetAlarmsUseCase;
import es.landavo.miprescripcion.domain.usecase.CreateTakesUseCase;
import es.landavo.miprescripcion.domain.usecase.DeleteImageUseCase;
import es.landavo.miprescripcion.domain.usecase.DeleteImageUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.DeleteMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.DeleteMPIntakeUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.DeleteUserImageUseCase;
import es.landavo.miprescripcion.domain.usecase.DeleteUserImageUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetAgreePreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetAlarmsNotificationsPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetAlarmsNotificationsPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetBarcodeUseCase;
import es.landavo.miprescripcion.domain.usecase.GetBarcodeUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetCalendarDayPrescriptionsUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetFingerPrintPreferenceValueUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetFirstTutoPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetFirstTutoPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetFooHabitsUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetLoginMethodUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetLoginWebViewURLUseCase;
import es.landavo.miprescripcion.domain.usecase.GetLoginWebViewURLUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMPHorarioComidaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPHorarioComidaUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeSspaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeSspaUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPPrescriptionUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPUserUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMedicinePeriodicityUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicinePeriodicityUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUnitsUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUnitsUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.GetPushNotificationsActivatedPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetUserDataUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserDataUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetUserPrescriptionsUseCase;
import es.landavo.miprescripcion.domain.usecase.GetUserPrescriptionsUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.GetidDeviceDataUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.PostPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.PutCalendarDayPrescriptionsUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.PutPersonalDataUseCase;
import es.landavo.miprescripcion.domain.usecase.PutPersonalDataUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.PutPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.domain.usecase.RegisterOctopushDeviceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.RemoveAlarmUseCase;
import es.landavo.miprescripcion.domain.usecase.RemoveAlarmUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.RemoveRegisterOctopushDeviceUseCase;
import es.landavo.miprescripcion.domain.usecase.RemoveRegisterOctopushDeviceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveAgreePreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveAlarmsNotificationPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveAlarmsNotificationPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveFingerPrintPreferenceValueUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveFirstTutoPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveFirstTutoPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveGetPushNotificationsPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveGetPushNotificationsPreferenceUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveImageUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveImageUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPIntakeUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPPrescriptionUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserAppUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserAppUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.UpdateImageUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateImageUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.UpdateMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPIntakeUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.UpdateMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPPrescriptionUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.UpdateMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPUserUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.authentication.DoLoginUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.authentication.LogOutUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LogOutUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.authentication.LoginDemoUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LoginDemoUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.authentication.LoginSRUseCase_Factory;
import es.landavo.miprescripcion.domain.usecase.authentication.StartFingerPrintUseCase_Factory;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.domain.utils.DateUtils_Factory;
import es.landavo.miprescripcion.pres.base.BaseActivity_MembersInjector;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity_MembersInjector;
import es.landavo.miprescripcion.pres.common.dialogs.fingerprint.FingerPrintPresenter_Factory;
import es.landavo.miprescripcion.pres.inject.modules.ActivityModule;
import es.landavo.miprescripcion.pres.inject.modules.ActivityModule_ActivityFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvideAlarmManagerFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvideApplicationContextFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvideApplicationFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvideIOSchedulerFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvideLoggerFactory;
import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule_ProvidePostExecutionThreadFactory;
import es.landavo.miprescripcion.pres.inject.modules.FragmentModule;
import es.landavo.miprescripcion.pres.inject.modules.FragmentModule_FragmentFactory;
import es.landavo.miprescripcion.pres.inject.modules.FragmentModule_ProvideScanServiceFactory;
import es.landavo.miprescripcion.pres.manager.AlarmManagerImpl_Factory;
import es.landavo.miprescripcion.pres.model.mapper.CalendarGroupImageMapper_Factory;
import es.landavo.miprescripcion.pres.model.mapper.CalendarPrescriptionViewMapper_Factory;
import es.landavo.miprescripcion.pres.model.mapper.MedicineDetailViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.PosologyViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionListViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionListViewMapper_Factory;
import es.landavo.miprescripcion.pres.model.mapper.PrescriptionViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.SimpleMedicinePeriodicityViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.SimpleMedicineUnitViewMapper;
import es.landavo.miprescripcion.pres.model.mapper.UserProfileViewMapper;
import es.landavo.miprescripcion.pres.navigation.CalendarPrescriptionNavigator_Factory;
import es.landavo.miprescripcion.pres.navigation.DetailMedicineNavigator;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator_Factory;
import es.landavo.miprescripcion.pres.navigation.LegalNavigator_Factory;
import es.landavo.miprescripcion.pres.navigation.PersonalNavigator;
import es.landavo.miprescripcion.pres.navigation.PreferencesNavigator;
import es.landavo.miprescripcion.pres.navigation.PrescriptionListNavigator_Factory;
import es.landavo.miprescripcion.pres.navigation.PrescriptionNavigator;
import es.landavo.miprescripcion.pres.navigation.SearchMedicineNavigator;
import es.landavo.miprescripcion.pres.navigation.SplashNavigator_Factory;
import es.landavo.miprescripcion.pres.navigation.ToolbarNavigator;
import es.landavo.miprescripcion.pres.navigation.TutoNavigator;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarPresenter;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarPresenter_Factory;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment;
import es.landavo.miprescripcion.pres.ui.calendar.CalendarViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.home.HomePresenter;
import es.landavo.miprescripcion.pres.ui.home.HomePresenter_Factory;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity_MembersInjector;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthPresenter;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthViewFragment;
import es.landavo.miprescripcion.pres.ui.home.authenticated.HomeAuthViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthPresenter;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.legal.LegalPresenter;
import es.landavo.miprescripcion.pres.ui.legal.LegalPresenter_Factory;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewFragment;
import es.landavo.miprescripcion.pres.ui.legal.LegalViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousPresenter;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousViewFragment;
import es.landavo.miprescripcion.pres.ui.login.autonomous.LoginAutonomousViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailPresenter;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.detail.MedicineDetailViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectPresenter;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.prospect.MedicineProspectViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchPresenter;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.personal.PersonalPresenter;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment;
import es.landavo.miprescripcion.pres.ui.personal.PersonalViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesPresenter;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewAdapter;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewFragment;
import es.landavo.miprescripcion.pres.ui.preferences.PreferencesViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionPresenter;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionStateDecoder;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListPresenter;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListPresenter_Factory;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewAdapter;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewAdapter_Factory;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment;
import es.landavo.miprescripcion.pres.ui.prescription.list.PrescriptionListViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.splash.SplashPresenter;
import es.landavo.miprescripcion.pres.ui.splash.SplashPresenter_Factory;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewFragment;
import es.landavo.miprescripcion.pres.ui.splash.SplashViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerPresenter;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewAdapter;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoContainerViewFragment_MembersInjector;
import es.landavo.miprescripcion.pres.ui.tuto.TutoPresenter;
import es.landavo.miprescripcion.pres.ui.tuto.TutoViewFragment;
import es.landavo.miprescripcion.pres.ui.tuto.TutoViewFragment_MembersInjector;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Fields here use the raw Provider type, so every get() returns Object and is cast where it is
 * read; the annotation silences the unchecked warnings this produces. A cast to the wrong type is
 * not caught at compile time and fails with ClassCastException when that get() runs.
 */
@SuppressWarnings("unchecked")
public abstract class DaggerApplicationComponent {
  /**
   * Entry point. It returns a new Builder on each call. Two builders produce two independent
   * graphs, with separate databases, repositories and session managers, because each build()
   * creates a new ApplicationComponentImpl with its own cached providers.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the modules for one application graph. ApplicationModule has a setter and is
   * required; the other three have no setter in this builder, so build() creates them with their
   * no-argument constructors.
   */
  public static final class Builder {
    /**
     * Stays null until applicationModule(...) is called; build() refuses to continue while it is
     * null.
     */
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private RepositoryModule repositoryModule;

    private RetrofitModule retrofitModule;

    private Builder() {
    }


    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, instead of
     * failing later inside build(). It returns the same builder so calls chain, e.g.
     * builder().applicationModule(m).build(); calling it twice keeps the last module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Fills in the optional modules, checks the required one, then hands all four to the component
     * constructor, which wires its providers at once. No object behind those providers exists yet;
     * each is created on the first get() of its provider.
     */
    public ApplicationComponent build() {
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // Throws IllegalStateException naming ApplicationModule if the setter was never called.
      // DataModule and RepositoryModule may already have been created by then; they are simply
      // dropped with the builder.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The argument order must match the constructor: DataModule, RepositoryModule,
      // ApplicationModule, RetrofitModule. The four types differ, so a swap would not compile.
      return new ApplicationComponentImpl(dataModule, repositoryModule, applicationModule, retrofitModule);
    }
  }

  /**
   * Application-wide graph. Its provider fields are filled once by initialize and read both by its
   * own methods and, through the applicationComponentImpl reference, by the activity and fragment
   * graphs below it.
   */
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    /**
     * Self reference that plus(ActivityModule) passes into each ActivityComponentImpl so child
     * graphs can reach these providers; it is the same object as this.
     */
    private final ApplicationComponentImpl applicationComponentImpl = this;

    /**
     * Fields wrapped in DoubleCheck.provider hold one instance for the life of this component, and
     * every later get() returns it. Fields assigned straight from a *_Factory.create call build a
     * new object on each get(). For example, provideApplicationContextProvider is wrapped, so
     * every consumer sees the same Context.
     */
    private Provider provideApplicationContextProvider;

    private Provider provideDBProvider;

    /**
     * Unwrapped factory, so each get() builds a new LocalDataRepositoryImpl. Consumers read it
     * through provideLocalDataRepositoryProvider, which caches the first result, so users of the
     * LocalDataRepository binding share one repository.
     */
    private Provider localDataRepositoryImplProvider;

    private Provider provideLocalDataRepositoryProvider;

    private Provider updateUserPrescriptionDomainMapperProvider;

    private Provider alertDomainMapperProvider;

    private Provider createUserPrescriptionDomainMapperProvider;

    private Provider alertDomainFromMPPrescripcionesModelDomainMapperProvider;

    private Provider userPrescriptionDomainMPPrescripcionesModelDomainMapperProvider;

    private Provider readUtilsProvider;

    private Provider takeRecordDomainMapperProvider;

    private Provider userPrescriptionDomainMapperProvider;

    private Provider prescriptionRealDomainMapperProvider;

    private Provider historicRealDomainMapperProvider;

    private Provider userPrescriptionRealDomainMapperProvider;

    private Provider provideIOSchedulerProvider;

    private Provider textUtilsProvider;

    private Provider posologyUnitDecoderImplProvider;

    private Provider providePosologyDecoderProvider;

    private Provider provideApplicationProvider;

    private Provider provideSharedPreferencesProvider;

    private Provider preferenceRepositoryImplProvider;

    private Provider providePreferencesRepositoryProvider;

    private Provider alarmManagerImplProvider;

    private Provider provideAlarmManagerProvider;

    private Provider provideLoggerProvider;

    private Provider miPrescripcionRepositoryImplProvider;

    private Provider provideMiPrescripcionRepositoryProvider;

    private Provider provideCIMAGsonProvider;

    private Provider provideOkHttpClientProvider;

    private Provider provideCIMARetrofitProvider;

    private Provider provideCimaAPIProvider;

    private Provider cimaRepositoryImplProvider;

    private Provider provideCimaRepositoryProvider;

    private Provider provideSSPAGsonProvider;

    private Provider provideSSPARetrofitProvider;

    private Provider provideSspaAPIProvider;

    private Provider prescriptionDomainMapperProvider;

    private Provider renewalDomainMapperProvider;

    private Provider historicalDomainMapperProvider;

    private Provider medicineSSPADomainMapperProvider;

    private Provider sspaRepositoryImplProvider;

    private Provider provideSspaRepositoryProvider;

    private Provider takeRecordIntakeSspaMapperProvider;

    private Provider takeRecordIntakeMapperProvider;

    private Provider sessionManagerImplProvider;

    private Provider provideSessionManagerProvider;

    /**
     * Second Scheduler binding, cached. Use cases receive it right after the IO scheduler. Both
     * have the type Scheduler, so the compiler cannot tell them apart; keep their positions as
     * they are, IO first in every call in this file.
     */
    private Provider providePostExecutionThreadProvider;

    private Provider authenticationRepositoryImplProvider;

    private Provider provideAuthenticationProvider;

    private Provider provideFingerPrintImpProvider;

    private Provider provideErrorMapperProvider;

    private Provider provideLoginApiProvider;

    private Provider provideGsonProvider;

    private Provider userRepositoryImplProvider;

    private Provider provideUserRepositoryProvider;

    private Provider notificatorImplProvider;

    private Provider provideErrorNotificatorProvider;

    /**
     * Wires the whole provider graph in the constructor, so the component can serve get() as soon
     * as build() returns. Objects behind the providers are still created lazily.
     */
    private ApplicationComponentImpl(DataModule dataModuleParam, RepositoryModule repositoryModule,
        ApplicationModule applicationModule, RetrofitModule retrofitModuleParam) {
      initialize(dataModuleParam, repositoryModule, applicationModule, retrofitModuleParam);

    }

    /**
     * Makes a new TextUtils on each call from the cached application Context. It does not go
     * through textUtilsProvider, but that unscoped factory also yields a new TextUtils on each
     * request.
     */
    private TextUtils textUtils() {
      return new TextUtils((Context) provideApplicationContextProvider.get());
    }

    /**
     * Builds a new LocalDataRepositoryImpl on each call, apart from the instance cached behind
     * provideLocalDataRepositoryProvider. It gets the same cached MiPrescripcionDB, so both
     * repositories work on one database, but each receives its own new set of the seven
     * DB-to-domain mappers. personalPresenter uses it.
     */
    private LocalDataRepositoryImpl localDataRepositoryImpl() {
      return new LocalDataRepositoryImpl((MiPrescripcionDB) provideDBProvider.get(),new ImageDBDomainMapper(),new MpUserDBDomainMapper(),new MpUserAppDBDomainMapper(),new MpHorariosComidasDBDomainMapper(),new MpPrescripcionesDBDomainMapper(),new MpTomasDBDomainMapper(),new MpTomasSSPADBDomainMapper());
    }
    /**
     * Assigns providers strictly in dependency order. Each factory keeps the Provider object it
     * receives at create time, so a provider must be assigned before it is passed on. Passing a
     * field that is still null would leave that factory holding null, and it would fail with
     * NullPointerException on its first get(). For instance, provideLoggerProvider is declared
     * after alarmManagerImplProvider but assigned one statement earlier, because the alarm manager
     * factory needs it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final DataModule dataModuleParam,
        final RepositoryModule repositoryModule, final ApplicationModule applicationModule,
        final RetrofitModule retrofitModuleParam) {
      // Root of the graph. Almost every Android-facing object below takes this cached Context,
      // including the database, TextUtils, ReadUtils, the repositories and the notificator.
      this.provideApplicationContextProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContextFactory.create(applicationModule));
      // The database is cached, so the scoped LocalDataRepository, AlarmManagerImpl and the extra
      // repository from localDataRepositoryImpl() all share one MiPrescripcionDB.
      this.provideDBProvider = DoubleCheck.provider(DataModule_ProvideDBFactory.create(dataModuleParam, provideApplicationContextProvider));
      // Gives the repository factory one factory per DB mapper. Those mapper factories are not
      // cached, so each new repository gets new mapper instances.
      this.localDataRepositoryImplProvider = LocalDataRepositoryImpl_Factory.create(provideDBProvider, ImageDBDomainMapper_Factory.create(), MpUserDBDomainMapper_Factory.create(), MpUserAppDBDomainMapper_Factory.create(), MpHorariosComidasDBDomainMapper_Factory.create(), MpPrescripcionesDBDomainMapper_Factory.create(), MpTomasDBDomainMapper_Factory.create(), MpTomasSSPADBDomainMapper_Factory.create());
      // The LocalDataRepository binding. DataModule exposes the implementation as the interface
      // type, and DoubleCheck makes the first repository the one every later get() returns.
      this.provideLocalDataRepositoryProvider = DoubleCheck.provider(DataModule_ProvideLocalDataRepositoryFactory.create(dataModuleParam, localDataRepositoryImplProvider));
      // The alert mapper provider is assigned before the three prescription mapper providers that
      // take it. Because it is not cached, each of those mappers gets its own new alert mapper.
      this.alertDomainMapperProvider = AlertDomainMapper_Factory.create(DateUtils_Factory.create());
      this.updateUserPrescriptionDomainMapperProvider = UpdateUserPrescriptionDomainMapper_Factory.create(alertDomainMapperProvider, DateUtils_Factory.create());
      this.createUserPrescriptionDomainMapperProvider = CreateUserPrescriptionDomainMapper_Factory.create(alertDomainMapperProvider, DateUtils_Factory.create());
      this.alertDomainFromMPPrescripcionesModelDomainMapperProvider = AlertDomainFromMPPrescripcionesModelDomainMapper_Factory.create(DateUtils_Factory.create());
      this.userPrescriptionDomainMPPrescripcionesModelDomainMapperProvider = UserPrescriptionDomainMPPrescripcionesModelDomainMapper_Factory.create(alertDomainMapperProvider, alertDomainFromMPPrescripcionesModelDomainMapperProvider, DateUtils_Factory.create());
      this.readUtilsProvider = ReadUtils_Factory.create(provideApplicationContextProvider);
      this.takeRecordDomainMapperProvider = TakeRecordDomainMapper_Factory.create(DateUtils_Factory.create());
      this.userPrescriptionDomainMapperProvider = UserPrescriptionDomainMapper_Factory.create(alertDomainMapperProvider, DateUtils_Factory.create());
      // Mapper chain for the Real models: the prescription mapper first, then the historic mapper
      // that takes it, then the user-prescription mapper that takes the historic one. The
      // assignments must stay in that order.
      this.prescriptionRealDomainMapperProvider = PrescriptionRealDomainMapper_Factory.create(DateUtils_Factory.create(), PosologyRealDomainMapper_Factory.create());
      this.historicRealDomainMapperProvider = HistoricRealDomainMapper_Factory.create(prescriptionRealDomainMapperProvider);
      this.userPrescriptionRealDomainMapperProvider = UserPrescriptionRealDomainMapper_Factory.create(historicRealDomainMapperProvider, PosologyRealDomainMapper_Factory.create());
      // The IO scheduler is cached, so every use case built in any graph gets the same Scheduler
      // object. It is assigned before the repository and session manager factories that take it.
      this.provideIOSchedulerProvider = DoubleCheck.provider(ApplicationModule_ProvideIOSchedulerFactory.create(applicationModule));
      this.textUtilsProvider = TextUtils_Factory.create(provideApplicationContextProvider);
      this.posologyUnitDecoderImplProvider = PosologyUnitDecoderImpl_Factory.create(textUtilsProvider, DateUtils_Factory.create());
      // The posology decoder is cached. The alarm manager, the list, calendar and prescription
      // view mappers, several presenters and PrescriptionViewFragment all receive the same
      // PosologyUnitDecoder. Its implementation depends on textUtilsProvider, which is assigned
      // just above.
      this.providePosologyDecoderProvider = DoubleCheck.provider(DataModule_ProvidePosologyDecoderFactory.create(dataModuleParam, posologyUnitDecoderImplProvider));
      this.provideApplicationProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(applicationModule));
      // SharedPreferences come from the provideApplicationProvider binding rather than the Context
      // binding. The one cached instance backs both PreferenceRepositoryImpl and
      // UserRepositoryImpl.
      this.provideSharedPreferencesProvider = DoubleCheck.provider(DataModule_ProvideSharedPreferencesFactory.create(dataModuleParam, provideApplicationProvider));
      this.preferenceRepositoryImplProvider = PreferenceRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideApplicationContextProvider);
      this.providePreferencesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePreferencesRepositoryFactory.create(repositoryModule, preferenceRepositoryImplProvider));
      // The logger is cached, so AlarmManagerImpl, FingerPrintPresenter, several fragment
      // presenters and MedicineSearchViewFragment all log through one instance.
      this.provideLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggerFactory.create(applicationModule));
      // AlarmManagerImpl takes eight collaborators, six of them cached (Context, posology decoder,
      // DB, logger, local repository, preferences repository). All must be assigned above this
      // statement, which is why provideLoggerProvider is set first.
      this.alarmManagerImplProvider = AlarmManagerImpl_Factory.create(DateUtils_Factory.create(), provideApplicationContextProvider, providePosologyDecoderProvider, provideDBProvider, provideLoggerProvider, provideLocalDataRepositoryProvider, TimeUtils_Factory.create(), providePreferencesRepositoryProvider);
      this.provideAlarmManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideAlarmManagerFactory.create(applicationModule, alarmManagerImplProvider));
      // MiPrescripcionRepositoryImpl takes fourteen arguments, including the cached alarm manager,
      // so this repository and the use cases that schedule alarms share one AlarmManager. The
      // mappers passed here are unscoped, and the DoubleCheck on the next statement makes the
      // repository itself built once.
      this.miPrescripcionRepositoryImplProvider = MiPrescripcionRepositoryImpl_Factory.create(provideLocalDataRepositoryProvider, DateUtils_Factory.create(), updateUserPrescriptionDomainMapperProvider, createUserPrescriptionDomainMapperProvider, userPrescriptionDomainMPPrescripcionesModelDomainMapperProvider, readUtilsProvider, takeRecordDomainMapperProvider, PersonalDataDomainMapper_Factory.create(), provideApplicationContextProvider, userPrescriptionDomainMapperProvider, userPrescriptionRealDomainMapperProvider, provideIOSchedulerProvider, provideAlarmManagerProvider, UserPrescriptionMapper_Factory.create());
      this.provideMiPrescripcionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideMiPrescripcionRepositoryFactory.create(repositoryModule, miPrescripcionRepositoryImplProvider));
      this.provideCIMAGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideCIMAGsonFactory.create(retrofitModuleParam));
      // One OkHttpClient is cached and handed to both the CIMA and the SSPA Retrofit builders, so
      // both share one client instance. Each Retrofit uses its own Gson provider, and
      // provideGsonProvider is a third, separate Gson used by the user repository.
      this.provideOkHttpClientProvider = DoubleCheck.provider(RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModuleParam));
      // CIMA Retrofit combines the CIMA Gson with the shared client. The API on the next statement
      // is created from that Retrofit and cached, so CimaRepositoryImpl gets one API object.
      this.provideCIMARetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideCIMARetrofitFactory.create(retrofitModuleParam, provideCIMAGsonProvider, provideOkHttpClientProvider));
      this.provideCimaAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideCimaAPIFactory.create(retrofitModuleParam, provideCIMARetrofitProvider));
      this.cimaRepositoryImplProvider = CimaRepositoryImpl_Factory.create(provideCimaAPIProvider, provideApplicationContextProvider, readUtilsProvider);
      this.provideCimaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideCimaRepositoryFactory.create(repositoryModule, cimaRepositoryImplProvider));
      this.provideSSPAGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideSSPAGsonFactory.create(retrofitModuleParam));
      this.provideSSPARetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideSSPARetrofitFactory.create(retrofitModuleParam, provideSSPAGsonProvider, provideOkHttpClientProvider));
      // SSPA mapper chain. PosologyDomainMapper feeds the prescription and renewal mappers, those
      // plus the dispensation mapper feed HistoricalDomainMapper, and that feeds
      // MedicineSSPADomainMapper, which SspaRepositoryImpl takes. Each step reads the provider
      // assigned just before it.
      this.provideSspaAPIProvider = DoubleCheck.provider(RetrofitModule_ProvideSspaAPIFactory.create(retrofitModuleParam, provideSSPARetrofitProvider));
      this.prescriptionDomainMapperProvider = PrescriptionDomainMapper_Factory.create(PosologyDomainMapper_Factory.create());
      this.renewalDomainMapperProvider = RenewalDomainMapper_Factory.create(PosologyDomainMapper_Factory.create());
      this.historicalDomainMapperProvider = HistoricalDomainMapper_Factory.create(DateUtils_Factory.create(), DispensationDomainMapper_Factory.create(), prescriptionDomainMapperProvider, renewalDomainMapperProvider);
      this.medicineSSPADomainMapperProvider = MedicineSSPADomainMapper_Factory.create(DateUtils_Factory.create(), historicalDomainMapperProvider);
      // ReadUtils is unscoped, so the SSPA repository gets a ReadUtils instance separate from the
      // one the CIMA and MiPrescripcion repositories receive.
      this.sspaRepositoryImplProvider = SspaRepositoryImpl_Factory.create(provideSspaAPIProvider, medicineSSPADomainMapperProvider, provideApplicationContextProvider, readUtilsProvider, medicineSSPADomainMapperProvider);
      this.provideSspaRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSspaRepositoryFactory.create(repositoryModule, sspaRepositoryImplProvider));
      this.takeRecordIntakeSspaMapperProvider = TakeRecordIntakeSspaMapper_Factory.create(DateUtils_Factory.create());
      this.takeRecordIntakeMapperProvider = TakeRecordIntakeMapper_Factory.create(DateUtils_Factory.create());
      // SessionManagerImpl sits on top of the three remote repositories, the local repository,
      // preferences and the alarm manager, all cached. Its first get() through
      // provideSessionManagerProvider therefore creates whichever of those singletons are not yet
      // built, e.g. MiPrescripcionRepositoryImpl together with the DB and alarm manager behind it.
      this.sessionManagerImplProvider = SessionManagerImpl_Factory.create(provideMiPrescripcionRepositoryProvider, provideCimaRepositoryProvider, provideSspaRepositoryProvider, provideIOSchedulerProvider, DateUtils_Factory.create(), provideAlarmManagerProvider, provideLocalDataRepositoryProvider, takeRecordIntakeSspaMapperProvider, takeRecordIntakeMapperProvider, providePreferencesRepositoryProvider);
      // Cached. Use cases across the activity and fragment graphs, and HomeViewActivity's own
      // field, all receive this one SessionManager for the life of the application component.
      this.provideSessionManagerProvider = DoubleCheck.provider(DataModule_ProvideSessionManagerFactory.create(dataModuleParam, sessionManagerImplProvider));
      this.providePostExecutionThreadProvider = DoubleCheck.provider(ApplicationModule_ProvidePostExecutionThreadFactory.create(applicationModule));
      // The authentication repository depends on the cached SessionManager, so it must be assigned
      // after provideSessionManagerProvider. Login, logout, login-method and device-id use cases
      // all take this repository.
      this.authenticationRepositoryImplProvider = AuthenticationRepositoryImpl_Factory.create(provideApplicationContextProvider, provideSessionManagerProvider);
      this.provideAuthenticationProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthenticationFactory.create(repositoryModule, authenticationRepositoryImplProvider));
      // The fingerprint binding is cached and read by HomePresenter and StartFingerPrintUseCase in
      // each activity graph.
      this.provideFingerPrintImpProvider = DoubleCheck.provider(DataModule_ProvideFingerPrintImpFactory.create(dataModuleParam, provideApplicationContextProvider));
      this.provideErrorMapperProvider = DoubleCheck.provider(RetrofitModule_ProvideErrorMapperFactory.create(retrofitModuleParam));
      this.provideLoginApiProvider = DoubleCheck.provider(DataModule_ProvideLoginApiFactory.create(dataModuleParam));
      this.provideGsonProvider = DoubleCheck.provider(RetrofitModule_ProvideGsonFactory.create(retrofitModuleParam));
      // The user repository shares the cached SharedPreferences with the preference repository and
      // uses the generic Gson, not the CIMA or SSPA one.
      this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideSharedPreferencesProvider, provideGsonProvider);
      this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(repositoryModule, userRepositoryImplProvider));
      // The notificator implementation is built from the Context. The DataModule binding on the
      // next statement caches it for the Legal, Personal, Prescription and Calendar fragments.
      this.notificatorImplProvider = NotificatorImpl_Factory.create(provideApplicationContextProvider);
      this.provideErrorNotificatorProvider = DoubleCheck.provider(DataModule_ProvideErrorNotificatorFactory.create(dataModuleParam, notificatorImplProvider));
    }

    /**
     * Each call builds a new activity graph with its own Activity provider and its own cached
     * presenters, while the application singletons stay shared. A null module is rejected with
     * NullPointerException before anything is built.
     */
    @Override
    public ActivityComponent plus(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return new ActivityComponentImpl(applicationComponentImpl, activityModule);
    }
  }

  /**
   * Per-activity graph. Objects cached here (the Activity, HomePresenter, FingerPrintPresenter,
   * SplashPresenter, LegalPresenter, PrescriptionListPresenter and its adapter) live as long as
   * this component and are shared by every fragment graph created from it. Its private builder
   * methods, such as homeNavigator() or getSessionUseCase(), are callable from
   * FragmentComponentImpl because both classes are nested in the same outer class.
   */
  private static final class ActivityComponentImpl implements ActivityComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Cached, so every navigator, KeyboardUtils and fragment-level navigator built from this graph
     * gets the same Activity object from ActivityModule.
     */
    private Provider activityProvider;

    private Provider homeNavigatorProvider;

    private Provider getSessionUseCaseProvider;

    private Provider doLoginUseCaseProvider;

    private Provider loginSRUseCaseProvider;

    private Provider logOutUseCaseProvider;

    private Provider getMPUserUseCaseProvider;

    private Provider getLoginMethodUseCaseProvider;

    private Provider saveFingerPrintPreferenceValueUseCaseProvider;

    private Provider getFingerPrintPreferenceValueUseCaseProvider;

    private Provider registerOctopushDeviceUseCaseProvider;

    private Provider getPushNotificationsActivatedPreferenceUseCaseProvider;

    private Provider getMPHorarioComidaUseCaseProvider;

    /**
     * Cached per activity graph. The BaseActivity and HomeViewActivity presenter fields, and any
     * BaseToolbarActivity injected from the same graph, all get one HomePresenter. Its factory
     * reads fifteen providers, so all of them must be assigned before it in initialize.
     */
    private Provider homePresenterProvider;

    private Provider startFingerPrintUseCaseProvider;

    private Provider fingerPrintPresenterProvider;

    private Provider splashNavigatorProvider;

    private Provider getAgreePreferenceUseCaseProvider;

    private Provider getidDeviceDataUseCaseProvider;

    private Provider splashPresenterProvider;

    private Provider legalNavigatorProvider;

    private Provider saveAgreePreferenceUseCaseProvider;

    private Provider legalPresenterProvider;

    private Provider prescriptionListNavigatorProvider;

    private Provider getUserDataUseCaseProvider;

    private Provider getMedicineUseCaseProvider;

    private Provider getUserPrescriptionsUseCaseProvider;

    private Provider prescriptionListViewMapperProvider;

    private Provider prescriptionListPresenterProvider;

    private Provider prescriptionListViewAdapterProvider;

    /**
     * Stores the parent before calling initialize, because initialize reads
     * applicationComponentImpl's providers; reversing the two statements would dereference null.
     */
    private ActivityComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityModule activityModuleParam) {
      this.applicationComponentImpl = applicationComponentImpl;
      initialize(activityModuleParam);

    }

    /**
     * Builds a new ToolbarNavigator on each call over the cached Activity.
     */
    private ToolbarNavigator toolbarNavigator() {
      return new ToolbarNavigator((Activity) activityProvider.get());
    }

    private HomeNavigator homeNavigator() {
      return new HomeNavigator((Activity) activityProvider.get());
    }

    /**
     * LoginDemoUseCase takes the two schedulers first and the SessionManager last, unlike most use
     * cases here, which take their repository first. Both schedulers are of type Scheduler, so
     * swapping them would still compile; keep the IO scheduler first.
     */
    private LoginDemoUseCase loginDemoUseCase() {
      return LoginDemoUseCase_Factory.newInstance((Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get());
    }

    private SaveFirstTutoPreferenceUseCase saveFirstTutoPreferenceUseCase() {
      return SaveFirstTutoPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * No caching: each call makes a new HomeUnauthPresenter with its own HomeNavigator,
     * LoginDemoUseCase and SaveFirstTutoPreferenceUseCase. HomeViewActivity gets two such
     * presenters, and each HomeUnauthViewFragment gets another.
     */
    private HomeUnauthPresenter homeUnauthPresenter() {

      return new HomeUnauthPresenter(homeNavigator(), loginDemoUseCase(), saveFirstTutoPreferenceUseCase());
    }

    private KeyboardUtils keyboardUtils() {
      return new KeyboardUtils((Activity) activityProvider.get());
    }

    /**
     * The fragment graph calls this to build MedicineSearchPresenter and PersonalPresenter,
     * getting a new use case each time. HomePresenter receives its own instance through
     * getMPUserUseCaseProvider instead.
     */
    private GetMPUserUseCase getMPUserUseCase() {
      return GetMPUserUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetMPHorarioComidaUseCase getMPHorarioComidaUseCase() {
      return GetMPHorarioComidaUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * Each call returns a new GetSessionUseCase over the shared SessionManager. The
     * MedicineDetail, HomeAuth, Personal and Preferences presenters each get one this way.
     */
    private GetSessionUseCase getSessionUseCase() {
      return GetSessionUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetUserPrescriptionsUseCase getUserPrescriptionsUseCase() {
      return GetUserPrescriptionsUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * Builds a new mapper on each call from a new TextUtils, a new DateUtils and the cached
     * posology decoder. PreferencesPresenter takes it through this method, while
     * PrescriptionListPresenter uses prescriptionListViewMapperProvider, which assembles the same
     * kind of mapper.
     */
    private PrescriptionListViewMapper prescriptionListViewMapper() {
      return new PrescriptionListViewMapper(applicationComponentImpl.textUtils(), new DateUtils(), (PosologyUnitDecoder) applicationComponentImpl.providePosologyDecoderProvider.get());
    }

    private RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase() {
      return RegisterOctopushDeviceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetPushNotificationsActivatedPreferenceUseCase getPushNotificationsActivatedPreferenceUseCase() {
      return GetPushNotificationsActivatedPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * LogOutUseCase, like LoginDemoUseCase, takes the schedulers before its repository.
     * PreferencesPresenter gets a new one from this method, while HomePresenter uses
     * logOutUseCaseProvider.
     */
    private LogOutUseCase logOutUseCase() {
      return LogOutUseCase_Factory.newInstance((Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), (AuthenticationRepository) applicationComponentImpl.provideAuthenticationProvider.get());
    }

    /**
     * Assigns the activity-level providers in dependency order. activityProvider comes first
     * because the navigator factories take it, then the use-case providers, then the presenters
     * that consume them. The use cases wrap the parent's cached providers, which the parent's
     * constructor has already set.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam) {
      this.activityProvider = DoubleCheck.provider(ActivityModule_ActivityFactory.create(activityModuleParam));
      // Unscoped. HomePresenter receives a HomeNavigator from this factory, while homeNavigator()
      // below builds separate ones for other consumers such as HomeAuthPresenter.
      this.homeNavigatorProvider = HomeNavigator_Factory.create(activityProvider);
      this.getSessionUseCaseProvider = GetSessionUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.doLoginUseCaseProvider = DoLoginUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideAlarmManagerProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider, applicationComponentImpl.provideAuthenticationProvider, applicationComponentImpl.providePreferencesRepositoryProvider);
      this.loginSRUseCaseProvider = LoginSRUseCase_Factory.create(applicationComponentImpl.provideAuthenticationProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.logOutUseCaseProvider = LogOutUseCase_Factory.create(applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider, applicationComponentImpl.provideAuthenticationProvider);
      this.getMPUserUseCaseProvider = GetMPUserUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideLocalDataRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getLoginMethodUseCaseProvider = GetLoginMethodUseCase_Factory.create(applicationComponentImpl.provideAuthenticationProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      // The fingerprint preference use cases put the preference repository between the two
      // schedulers: IO scheduler, repository, post-execution scheduler. This differs from the
      // preference use cases below, which take the repository first.
      this.saveFingerPrintPreferenceValueUseCaseProvider = SaveFingerPrintPreferenceValueUseCase_Factory.create(applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getFingerPrintPreferenceValueUseCaseProvider = GetFingerPrintPreferenceValueUseCase_Factory.create(applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.registerOctopushDeviceUseCaseProvider = RegisterOctopushDeviceUseCase_Factory.create(applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getPushNotificationsActivatedPreferenceUseCaseProvider = GetPushNotificationsActivatedPreferenceUseCase_Factory.create(applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getMPHorarioComidaUseCaseProvider = GetMPHorarioComidaUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideLocalDataRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      // Fifteen dependencies, mixing this graph's use-case providers with the parent's Context and
      // fingerprint providers and a meal-times model mapper factory. DoubleCheck keeps the first
      // presenter for this activity graph.
      this.homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(homeNavigatorProvider, getSessionUseCaseProvider, doLoginUseCaseProvider, loginSRUseCaseProvider, logOutUseCaseProvider, getMPUserUseCaseProvider, getLoginMethodUseCaseProvider, saveFingerPrintPreferenceValueUseCaseProvider, getFingerPrintPreferenceValueUseCaseProvider, registerOctopushDeviceUseCaseProvider, getPushNotificationsActivatedPreferenceUseCaseProvider, getMPHorarioComidaUseCaseProvider, HorariosComidasModelDomainMapper_Factory.create(), applicationComponentImpl.provideApplicationContextProvider, applicationComponentImpl.provideFingerPrintImpProvider));
      this.startFingerPrintUseCaseProvider = StartFingerPrintUseCase_Factory.create(applicationComponentImpl.provideFingerPrintImpProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      // Cached per activity graph. It is handed the same fingerprint preference use-case providers
      // as HomePresenter; those providers are unscoped, so they produce new use-case objects
      // rather than shared ones.
      this.fingerPrintPresenterProvider = DoubleCheck.provider(FingerPrintPresenter_Factory.create(getFingerPrintPreferenceValueUseCaseProvider, saveFingerPrintPreferenceValueUseCaseProvider, startFingerPrintUseCaseProvider, applicationComponentImpl.provideLoggerProvider));
      this.splashNavigatorProvider = SplashNavigator_Factory.create(activityProvider);
      this.getAgreePreferenceUseCaseProvider = GetAgreePreferenceUseCase_Factory.create(applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getidDeviceDataUseCaseProvider = GetidDeviceDataUseCase_Factory.create(applicationComponentImpl.provideAuthenticationProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      // SplashPresenter reuses the push-registration and push-preference providers also given to
      // HomePresenter, so both must be assigned above it.
      this.splashPresenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(splashNavigatorProvider, getAgreePreferenceUseCaseProvider, getidDeviceDataUseCaseProvider, registerOctopushDeviceUseCaseProvider, getPushNotificationsActivatedPreferenceUseCaseProvider));
      this.legalNavigatorProvider = LegalNavigator_Factory.create(activityProvider);
      this.saveAgreePreferenceUseCaseProvider = SaveAgreePreferenceUseCase_Factory.create(applicationComponentImpl.providePreferencesRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.legalPresenterProvider = DoubleCheck.provider(LegalPresenter_Factory.create(legalNavigatorProvider, saveAgreePreferenceUseCaseProvider));
      // Navigator factories for splash, legal and prescription list all take the cached Activity;
      // they stay unscoped while the presenters holding them are cached.
      this.prescriptionListNavigatorProvider = PrescriptionListNavigator_Factory.create(activityProvider);
      this.getUserDataUseCaseProvider = GetUserDataUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getMedicineUseCaseProvider = GetMedicineUseCase_Factory.create(applicationComponentImpl.provideCimaRepositoryProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getUserPrescriptionsUseCaseProvider = GetUserPrescriptionsUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      // Same mapper recipe as prescriptionListViewMapper(), expressed as providers so the cached
      // PrescriptionListPresenter can be built through its factory.
      this.prescriptionListViewMapperProvider = PrescriptionListViewMapper_Factory.create(applicationComponentImpl.textUtilsProvider, DateUtils_Factory.create(), applicationComponentImpl.providePosologyDecoderProvider);
      this.prescriptionListPresenterProvider = DoubleCheck.provider(PrescriptionListPresenter_Factory.create(prescriptionListNavigatorProvider, getUserDataUseCaseProvider, getMedicineUseCaseProvider, getUserPrescriptionsUseCaseProvider, prescriptionListViewMapperProvider, getSessionUseCaseProvider, DateUtils_Factory.create()));
      // The adapter factory receives prescriptionListPresenterProvider itself, which is cached.
      // The adapter and PrescriptionListViewFragment therefore end up with the same
      // PrescriptionListPresenter, and the adapter is itself cached per activity graph.
      this.prescriptionListViewAdapterProvider = DoubleCheck.provider(PrescriptionListViewAdapter_Factory.create(applicationComponentImpl.provideApplicationContextProvider, prescriptionListPresenterProvider, DateUtils_Factory.create()));
    }

    /**
     * Fills HomeViewActivity's fields in place and returns nothing, so the activity must call it
     * before it uses those fields.
     */
    @Override
    public void inject(HomeViewActivity homeViewActivity) {
      injectHomeViewActivity(homeViewActivity);
    }

    @Override
    public void inject(BaseToolbarActivity baseToolbarActivity) {
      injectBaseToolbarActivity(baseToolbarActivity);
    }

    /**
     * Each call makes a new fragment graph with its own Fragment provider and cached
     * CalendarPresenter, tied to this activity graph and the application graph.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModule) {
      Preconditions.checkNotNull(fragmentModule);
      return new FragmentComponentImpl(applicationComponentImpl, activityComponentImpl, fragmentModule);
    }

    /**
     * Injects superclass fields first (BaseActivity, then BaseToolbarActivity), then
     * HomeViewActivity's own. homePresenterProvider.get() is called twice but is cached, so the
     * base field and mPresenter hold the same HomePresenter.
     */
    private HomeViewActivity injectHomeViewActivity(HomeViewActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, (HomePresenter) homePresenterProvider.get());
      BaseToolbarActivity_MembersInjector.injectToolbarNavigator(instance, toolbarNavigator());
      HomeViewActivity_MembersInjector.injectMPresenter(instance, (HomePresenter) homePresenterProvider.get());
      // homeUnauthPresenter() runs here and again two statements below, so mUnauthPresenter and
      // unauthPresenter hold two separate HomeUnauthPresenter objects with separate navigators and
      // use cases.
      HomeViewActivity_MembersInjector.injectMUnauthPresenter(instance, homeUnauthPresenter());
      HomeViewActivity_MembersInjector.injectMKeyboardUtils(instance, keyboardUtils());
      HomeViewActivity_MembersInjector.injectUnauthPresenter(instance, homeUnauthPresenter());
      // The cached application SessionManager, the same one given to the use cases built in this
      // graph.
      HomeViewActivity_MembersInjector.injectMSessionManager(instance, (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get());
      return instance;
    }

    /**
     * Sets only the two base-class fields. The BaseActivity presenter field receives this graph's
     * cached HomePresenter whatever concrete activity is injected.
     */
    private BaseToolbarActivity injectBaseToolbarActivity(BaseToolbarActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, (HomePresenter) homePresenterProvider.get());
      BaseToolbarActivity_MembersInjector.injectToolbarNavigator(instance, toolbarNavigator());
      return instance;
    }
  }

  /**
   * Per-fragment graph. It caches the Fragment, the ScanService and the CalendarPresenter. Most
   * other presenters are built from scratch on each inject call, pulling singletons from
   * applicationComponentImpl and activity-cached objects from activityComponentImpl.
   */
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final ApplicationComponentImpl applicationComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Unscoped factory over fragmentProvider. It is read only through provideScanServiceProvider,
     * which caches the first ScanService for this fragment graph.
     */
    private Provider scanServiceImplProvider;

    private Provider fragmentProvider;

    private Provider provideScanServiceProvider;

    private Provider getCalendarDayPrescriptionsUseCaseProvider;

    private Provider putCalendarDayPrescriptionsUseCaseProvider;

    private Provider getFooHabitsUseCaseProvider;

    private Provider calendarPrescriptionViewMapperProvider;

    private Provider calendarPrescriptionNavigatorProvider;

    private Provider calendarPresenterProvider;

    /**
     * Both parents are stored before initialize, which reads their provider fields, e.g.
     * activityComponentImpl.activityProvider for the calendar navigator.
     */
    private FragmentComponentImpl(ApplicationComponentImpl applicationComponentImpl,
        ActivityComponentImpl activityComponentImpl, FragmentModule fragmentModule) {
      this.applicationComponentImpl = applicationComponentImpl;
      this.activityComponentImpl = activityComponentImpl;

      initialize(fragmentModule);

    }

    /**
     * Uses the ScanService cached in this fragment graph, built over this graph's Fragment. The
     * schedulers come from the application graph.
     */
    private GetBarcodeUseCase getBarcodeUseCase() {
      return GetBarcodeUseCase_Factory.newInstance((ScanService) provideScanServiceProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetMedicineUseCase getMedicineUseCase() {
      return GetMedicineUseCase_Factory.newInstance((CimaRepository) applicationComponentImpl.provideCimaRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private SaveMPUserUseCase saveMPUserUseCase() {
      return SaveMPUserUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private UpdateMPUserUseCase updateMPUserUseCase() {
      return UpdateMPUserUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private SaveMPPrescriptionUseCase saveMPPrescriptionUseCase() {
      return SaveMPPrescriptionUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetMPPrescriptionUseCase getMPPrescriptionUseCase() {
      // Several local-data use cases here receive a new DateUtils directly, while the calendar use
      // cases go through DateUtils_Factory. Both routes give the receiver its own new DateUtils.
      return GetMPPrescriptionUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), new DateUtils());
    }

    private UpdateMPPrescriptionUseCase updateMPPrescriptionUseCase() {
      return UpdateMPPrescriptionUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private SaveMPIntakeUseCase saveMPIntakeUseCase() {
      return SaveMPIntakeUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetMPIntakeUseCase getMPIntakeUseCase() {
      return GetMPIntakeUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), new DateUtils());
    }

    private GetMPIntakeSspaUseCase getMPIntakeSspaUseCase() {
      return GetMPIntakeSspaUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), new DateUtils());
    }

    private UpdateMPIntakeUseCase updateMPIntakeUseCase() {
      return UpdateMPIntakeUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), new DateUtils());
    }

    private DeleteMPIntakeUseCase deleteMPIntakeUseCase() {
      return DeleteMPIntakeUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), new DateUtils());
    }

    /**
     * Needs both the parent graph's cached Activity and this graph's Fragment. A new navigator is
     * built for each MedicineSearchPresenter.
     */
    private SearchMedicineNavigator searchMedicineNavigator() {
      return new SearchMedicineNavigator((Activity) activityComponentImpl.activityProvider.get(), (Fragment) fragmentProvider.get());
    }

    private MedicineSearchPresenter medicineSearchPresenter() {

      // MedicineSearchPresenter takes sixteen arguments. Most are use cases built in this graph,
      // and two come from the activity graph (getMPUserUseCase and getMPHorarioComidaUseCase). A
      // new presenter and new use cases are built on each injectMedicineSearchViewFragment call.
      return new MedicineSearchPresenter(getBarcodeUseCase(),getMedicineUseCase(),saveMPUserUseCase(),activityComponentImpl.getMPUserUseCase(),updateMPUserUseCase(),activityComponentImpl.getMPHorarioComidaUseCase(),saveMPPrescriptionUseCase(),getMPPrescriptionUseCase(),updateMPPrescriptionUseCase(),saveMPIntakeUseCase(),getMPIntakeUseCase(),getMPIntakeSspaUseCase(),updateMPIntakeUseCase(),deleteMPIntakeUseCase(),searchMedicineNavigator(), (Logger) applicationComponentImpl.provideLoggerProvider.get());
    }

    private MedicineDetailViewMapper medicineDetailViewMapper() {
      return new MedicineDetailViewMapper((Context) applicationComponentImpl.provideApplicationContextProvider.get(), new DateUtils());
    }

    private DetailMedicineNavigator detailMedicineNavigator() {
      return new DetailMedicineNavigator((Activity) activityComponentImpl.activityProvider.get());
    }

    /**
     * Combines a new MedicineDetailViewMapper, navigator, DateUtils and TimeUtils with the cached
     * Logger and a session use case built by the activity graph.
     */
    private MedicineDetailPresenter medicineDetailPresenter() {
      return new MedicineDetailPresenter(medicineDetailViewMapper(),detailMedicineNavigator(), (Logger) applicationComponentImpl.provideLoggerProvider.get(),new DateUtils(),new TimeUtils(),activityComponentImpl.getSessionUseCase());
    }

    private MedicineProspectPresenter medicineProspectPresenter() {
      // MedicineProspectPresenter and MedicineDetailPresenter each build their own
      // MedicineDetailViewMapper from the shared Context.
      return new MedicineProspectPresenter(medicineDetailViewMapper(), (Logger) applicationComponentImpl.provideLoggerProvider.get());
    }

    private TutoNavigator tutoNavigator() {
      return new TutoNavigator((Activity) activityComponentImpl.activityProvider.get());
    }

    private TutoPresenter tutoPresenter() {
      return new TutoPresenter(tutoNavigator());
    }

    private GetFirstTutoPreferenceUseCase getFirstTutoPreferenceUseCase() {
      return GetFirstTutoPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private TutoContainerPresenter tutoContainerPresenter() {

      // TutoContainerPresenter and TutoPresenter each get a new TutoNavigator over the same cached
      // Activity.
      return new TutoContainerPresenter(tutoNavigator(), getFirstTutoPreferenceUseCase());
    }

    private TutoContainerViewAdapter tutoContainerViewAdapter() {
      return new TutoContainerViewAdapter((Fragment) fragmentProvider.get());
    }

    /**
     * Builds a new HomeNavigator and GetSessionUseCase through the activity graph's methods,
     * rather than using the activity's cached HomePresenter.
     */
    private HomeAuthPresenter homeAuthPresenter() {

      return new HomeAuthPresenter(activityComponentImpl.homeNavigator(), activityComponentImpl.getSessionUseCase());
    }

    private GetUserDataUseCase getUserDataUseCase() {
      return GetUserDataUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private PutPersonalDataUseCase putPersonalDataUseCase() {
      return PutPersonalDataUseCase_Factory.newInstance((MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(), (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private ImageUtils imageUtils() {
      return new ImageUtils((Context) applicationComponentImpl.provideApplicationContextProvider.get());
    }

    private UserProfileViewMapper userProfileViewMapper() {
      // UserProfileViewMapper gets a new TextUtils and its own ImageUtils, separate from those the
      // presenter and the fragment receive.
      return new UserProfileViewMapper((Context) applicationComponentImpl.provideApplicationContextProvider.get(), new DateUtils(), applicationComponentImpl.textUtils(),imageUtils());
    }

    private PersonalNavigator personalNavigator() {
      // PersonalNavigator takes one object from each level: the application Context, the activity
      // graph's cached Activity and this graph's Fragment.
      return new PersonalNavigator((Context) applicationComponentImpl.provideApplicationContextProvider.get(),(Activity) activityComponentImpl.activityProvider.get(), (Fragment) fragmentProvider.get());
    }

    private SaveMPUserAppUseCase saveMPUserAppUseCase() {
      return SaveMPUserAppUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private DeleteUserImageUseCase deleteUserImageUseCase() {
      return DeleteUserImageUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetAlarmsNotificationsPreferenceUseCase getAlarmsNotificationsPreferenceUseCase() {
      return GetAlarmsNotificationsPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * CreateTakesUseCase is built with new rather than a factory. Its arguments follow the
     * constructor: remote repository, alarm manager, session manager, a new
     * UserPrescriptionMapper, the two schedulers, local repository, DateUtils.
     * createAndSetAlarmsUseCase() passes the same list to its own class.
     */
    private CreateTakesUseCase createTakesUseCase() {
      return new CreateTakesUseCase(
              (MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(),
              (AlarmManager) applicationComponentImpl.provideAlarmManagerProvider.get(),
              (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(),
              new UserPrescriptionMapper(),
              (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(),
              (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(),
              (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(),
              new DateUtils());
    }

    private PersonalPresenter personalPresenter() {

      // Sixteen arguments, several of them created anew here; ImageUtils, for instance, is made
      // for the presenter and again for the fragment's mImageUtils field. The last argument is the
      // extra LocalDataRepositoryImpl from the application graph, not the cached
      // LocalDataRepository the use cases receive, though both sit on the same database.
      return new PersonalPresenter(getUserDataUseCase(),putPersonalDataUseCase(), userProfileViewMapper(),  personalNavigator(), saveMPUserAppUseCase(), updateMPUserUseCase(),saveMPUserUseCase(), activityComponentImpl.getSessionUseCase(), deleteUserImageUseCase(), activityComponentImpl.getMPUserUseCase(), activityComponentImpl.getMPHorarioComidaUseCase(), imageUtils(), getAlarmsNotificationsPreferenceUseCase(), createTakesUseCase(),new DateUtils(), applicationComponentImpl.localDataRepositoryImpl());
    }

    private GetLoginWebViewURLUseCase getLoginWebViewURLUseCase() {
      return GetLoginWebViewURLUseCase_Factory.newInstance((AuthenticationRepository) applicationComponentImpl.provideAuthenticationProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private LoginAutonomousPresenter loginAutonomousPresenter() {

      return new LoginAutonomousPresenter(getLoginWebViewURLUseCase());
    }

    private GetMedicinePeriodicityUseCase getMedicinePeriodicityUseCase() {
      return GetMedicinePeriodicityUseCase_Factory.newInstance((CimaRepository) applicationComponentImpl.provideCimaRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private GetMedicineUnitsUseCase getMedicineUnitsUseCase() {
      return GetMedicineUnitsUseCase_Factory.newInstance((CimaRepository) applicationComponentImpl.provideCimaRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private PrescriptionStateDecoder prescriptionStateDecoder() {
      return new PrescriptionStateDecoder((Context) applicationComponentImpl.provideApplicationContextProvider.get());
    }

    private PosologyViewMapper posologyViewMapper() {
      return new PosologyViewMapper((PosologyUnitDecoder) applicationComponentImpl.providePosologyDecoderProvider.get(),applicationComponentImpl.textUtils());
    }

    /**
     * Builds a chain of new objects on each call: a PrescriptionStateDecoder, a PosologyViewMapper
     * with its own TextUtils, another TextUtils and a DateUtils, all around the one cached
     * posology decoder.
     */
    private PrescriptionViewMapper prescriptionViewMapper() {
      return new PrescriptionViewMapper(prescriptionStateDecoder(), (PosologyUnitDecoder) applicationComponentImpl.providePosologyDecoderProvider.get(),posologyViewMapper(),new DateUtils(),applicationComponentImpl.textUtils());
    }

    private PrescriptionNavigator prescriptionNavigator() {
      return new PrescriptionNavigator((Activity) activityComponentImpl.activityProvider.get(), (Fragment) fragmentProvider.get());
    }

    private SaveImageUseCase saveImageUseCase() {
      return SaveImageUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private UpdateImageUseCase updateImageUseCase() {
      // UpdateImageUseCase takes the local repository before the SessionManager, the reverse of
      // SaveImageUseCase and DeleteImageUseCase around it; each follows its own class's
      // constructor order.
      return UpdateImageUseCase_Factory.newInstance((LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    /**
     * Same leading arguments as CreateTakesUseCase, with the PreferenceRepository added last.
     * PostPrescriptionUseCase below drops the local repository and DateUtils and ends with the
     * PreferenceRepository.
     */
    private PutPrescriptionUseCase putPrescriptionUseCase() {
      return new PutPrescriptionUseCase(
              (MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(),
              (AlarmManager) applicationComponentImpl.provideAlarmManagerProvider.get(),
              (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(),
              new UserPrescriptionMapper(),
              (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(),
              (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(),
              (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(),
              new DateUtils(),
              (PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get());
    }

    private PostPrescriptionUseCase postPrescriptionUseCase() {
      return new PostPrescriptionUseCase(
              (MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(),
              (AlarmManager) applicationComponentImpl.provideAlarmManagerProvider.get(),
              (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(),
              new UserPrescriptionMapper(),
              (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(),
              (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(),
              (PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get());
    }

    private DeleteImageUseCase deleteImageUseCase() {
      return DeleteImageUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private RemoveAlarmUseCase removeAlarmUseCase() {
      // RemoveAlarmUseCase ends with the AlarmManager after the schedulers. PrescriptionPresenter
      // and PreferencesPresenter each get their own instance, both wired to the one cached alarm
      // manager.
      return RemoveAlarmUseCase_Factory.newInstance((SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(), (AlarmManager) applicationComponentImpl.provideAlarmManagerProvider.get());
    }

    private PrescriptionPresenter prescriptionPresenter() {

      // PrescriptionPresenter gets new use cases, mappers and navigator on each inject, while the
      // logger and posology decoder are the cached application instances. The fragment also
      // receives that same decoder in its own field.
      return new PrescriptionPresenter(getMedicinePeriodicityUseCase(),getMedicineUnitsUseCase(),new SimpleMedicinePeriodicityViewMapper(),new SimpleMedicineUnitViewMapper(),prescriptionViewMapper(),prescriptionNavigator(),saveImageUseCase(),updateImageUseCase(),putPrescriptionUseCase(),postPrescriptionUseCase(), (Logger) applicationComponentImpl.provideLoggerProvider.get(),deleteImageUseCase(),(PosologyUnitDecoder) applicationComponentImpl.providePosologyDecoderProvider.get(),applicationComponentImpl.textUtils(),new DateUtils(),removeAlarmUseCase());
    }

    /**
     * The push-notification unregister and save use cases are built only here, for
     * PreferencesPresenter; push registration comes from the activity graph.
     */
    private RemoveRegisterOctopushDeviceUseCase removeRegisterOctopushDeviceUseCase() {
      return RemoveRegisterOctopushDeviceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private SaveGetPushNotificationsPreferenceUseCase saveGetPushNotificationsPreferenceUseCase() {
      return SaveGetPushNotificationsPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private SaveAlarmsNotificationPreferenceUseCase saveAlarmsNotificationPreferenceUseCase() {
      return SaveAlarmsNotificationPreferenceUseCase_Factory.newInstance((PreferenceRepository) applicationComponentImpl.providePreferencesRepositoryProvider.get(), (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(), (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get());
    }

    private CreateAndSetAlarmsUseCase createAndSetAlarmsUseCase() {
      return new CreateAndSetAlarmsUseCase(
              (MiPrescripcionRepository) applicationComponentImpl.provideMiPrescripcionRepositoryProvider.get(),
              (AlarmManager) applicationComponentImpl.provideAlarmManagerProvider.get(),
              (SessionManager) applicationComponentImpl.provideSessionManagerProvider.get(),
              new UserPrescriptionMapper(),
              (Scheduler) applicationComponentImpl.provideIOSchedulerProvider.get(),
              (Scheduler) applicationComponentImpl.providePostExecutionThreadProvider.get(),
              (LocalDataRepository) applicationComponentImpl.provideLocalDataRepositoryProvider.get(),
              new DateUtils());
    }

    /**
     * The preferences navigator takes only the Activity, unlike the prescription and search
     * navigators, which also take this graph's Fragment.
     */
    private PreferencesNavigator preferencesNavigator() {
      return new PreferencesNavigator((Activity) activityComponentImpl.activityProvider.get());
    }

    private PreferencesPresenter preferencesPresenter() {

      // Takes six collaborators from the activity graph (the prescription list use case and
      // mapper, session, push registration, push preference and logout) and the rest from this
      // graph. Each call builds a complete new presenter.
      return new PreferencesPresenter(activityComponentImpl.getUserPrescriptionsUseCase(),activityComponentImpl.getSessionUseCase(),activityComponentImpl.prescriptionListViewMapper(),activityComponentImpl.registerOctopushDeviceUseCase(),removeRegisterOctopushDeviceUseCase(),saveGetPushNotificationsPreferenceUseCase(),activityComponentImpl.getPushNotificationsActivatedPreferenceUseCase(),saveAlarmsNotificationPreferenceUseCase(),getAlarmsNotificationsPreferenceUseCase(),createAndSetAlarmsUseCase(),removeAlarmUseCase(),activityComponentImpl.logOutUseCase(),preferencesNavigator(), (Context) applicationComponentImpl.provideApplicationContextProvider.get());
    }

    private PreferencesViewAdapter preferencesViewAdapter() {

      // Calls preferencesPresenter() to create the presenter it holds, so the adapter's presenter
      // is a separate instance from the one injected into the fragment's mPresenter.
      return new PreferencesViewAdapter((Context) applicationComponentImpl.provideApplicationContextProvider.get(),preferencesPresenter());
    }

    /**
     * The Fragment provider is assigned first because the scan service and calendar navigator
     * factories take it. The calendar use cases and mapper must exist before the CalendarPresenter
     * factory that receives them.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModule) {
      this.fragmentProvider = DoubleCheck.provider(FragmentModule_FragmentFactory.create(fragmentModule));
      this.scanServiceImplProvider = ScanServiceImpl_Factory.create(fragmentProvider);
      // ScanService cached per fragment graph, so all barcode use cases built in this graph share
      // one ScanService bound to this Fragment.
      this.provideScanServiceProvider = DoubleCheck.provider(FragmentModule_ProvideScanServiceFactory.create(fragmentModule, scanServiceImplProvider));
      // The calendar use cases read the application's MiPrescripcion repository, session manager
      // and IO and post-execution schedulers. The get variant also takes the alarm manager, and
      // the put variant takes the local repository.
      this.getCalendarDayPrescriptionsUseCaseProvider = GetCalendarDayPrescriptionsUseCase_Factory.create(applicationComponentImpl.provideMiPrescripcionRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, DateUtils_Factory.create(), applicationComponentImpl.provideAlarmManagerProvider, CalendarPrescriptionMapper_Factory.create(), applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.putCalendarDayPrescriptionsUseCaseProvider = PutCalendarDayPrescriptionsUseCase_Factory.create(applicationComponentImpl.provideMiPrescripcionRepositoryProvider, applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideLocalDataRepositoryProvider, DateUtils_Factory.create(), applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.getFooHabitsUseCaseProvider = GetFooHabitsUseCase_Factory.create(applicationComponentImpl.provideSessionManagerProvider, applicationComponentImpl.provideIOSchedulerProvider, applicationComponentImpl.providePostExecutionThreadProvider);
      this.calendarPrescriptionViewMapperProvider = CalendarPrescriptionViewMapper_Factory.create(applicationComponentImpl.textUtilsProvider, applicationComponentImpl.providePosologyDecoderProvider);
      // The calendar navigator takes the parent's cached Activity and this graph's Fragment.
      this.calendarPrescriptionNavigatorProvider = CalendarPrescriptionNavigator_Factory.create(activityComponentImpl.activityProvider, fragmentProvider);
      // The only presenter cached at fragment level. Repeated inject(CalendarViewFragment) calls
      // on the same fragment graph return the same CalendarPresenter, while a new graph from
      // plus(FragmentModule) gets a new one.
      this.calendarPresenterProvider = DoubleCheck.provider(CalendarPresenter_Factory.create(getCalendarDayPrescriptionsUseCaseProvider, putCalendarDayPrescriptionsUseCaseProvider, getFooHabitsUseCaseProvider, applicationComponentImpl.providePosologyDecoderProvider, DateUtils_Factory.create(), calendarPrescriptionViewMapperProvider, CalendarGroupImageMapper_Factory.create(), calendarPrescriptionNavigatorProvider));
    }

    /**
     * Each inject overload forwards to a private injector that sets the fragment's fields in
     * place, so the fragment must call it before using those fields. The argument's static type
     * picks the overload.
     */
    @Override
    public void inject(MedicineSearchViewFragment medicineSearchViewFragment) {
      injectMedicineSearchViewFragment(medicineSearchViewFragment);
    }

    @Override
    public void inject(MedicineDetailViewFragment medicineDetailViewFragment) {
      injectMedicineDetailViewFragment(medicineDetailViewFragment);
    }

    @Override
    public void inject(MedicineProspectViewFragment medicineProspectViewFragment) {
      injectMedicineProspectViewFragment(medicineProspectViewFragment);
    }

    @Override
    public void inject(TutoViewFragment tutoViewFragment) {
      injectTutoViewFragment(tutoViewFragment);
    }

    @Override
    public void inject(TutoContainerViewFragment tutoContainerViewFragment) {
      injectTutoContainerViewFragment(tutoContainerViewFragment);
    }

    @Override
    public void inject(HomeUnauthViewFragment homeUnauthViewFragment) {
      injectHomeUnauthViewFragment(homeUnauthViewFragment);
    }

    @Override
    public void inject(HomeAuthViewFragment homeAuthViewFragment) {
      injectHomeAuthViewFragment(homeAuthViewFragment);
    }

    @Override
    public void inject(SplashViewFragment splashViewFragment) {
      injectSplashViewFragment(splashViewFragment);
    }

    @Override
    public void inject(LegalViewFragment legalViewFragment) {
      injectLegalViewFragment(legalViewFragment);
    }

    @Override
    public void inject(PersonalViewFragment personalViewFragment) {
      injectPersonalViewFragment(personalViewFragment);
    }

    @Override
    public void inject(LoginAutonomousViewFragment loginAutonomousViewFragment) {
      injectLoginAutonomousViewFragment(loginAutonomousViewFragment);
    }

    @Override
    public void inject(PrescriptionViewFragment prescriptionViewFragment) {
      injectPrescriptionViewFragment(prescriptionViewFragment);
    }

    @Override
    public void inject(PrescriptionListViewFragment prescriptionListViewFragment) {
      injectPrescriptionListViewFragment(prescriptionListViewFragment);
    }

    @Override
    public void inject(PreferencesViewFragment preferencesViewFragment) {
      injectPreferencesViewFragment(preferencesViewFragment);
    }

    @Override
    public void inject(CalendarViewFragment calendarViewFragment) {
      injectCalendarViewFragment(calendarViewFragment);
    }

    private MedicineSearchViewFragment injectMedicineSearchViewFragment(
        MedicineSearchViewFragment instance) {
      // Sets the presenter, then the logger, then the keyboard utils. The KeyboardUtils comes from
      // the activity graph and wraps the cached Activity, not this Fragment.
      MedicineSearchViewFragment_MembersInjector.injectMPresenter(instance, medicineSearchPresenter());
      MedicineSearchViewFragment_MembersInjector.injectMLogger(instance, (Logger) applicationComponentImpl.provideLoggerProvider.get());
      MedicineSearchViewFragment_MembersInjector.injectMKeyboardUtils(instance, activityComponentImpl.keyboardUtils());
      return instance;
    }

    private MedicineDetailViewFragment injectMedicineDetailViewFragment(
        MedicineDetailViewFragment instance) {
      MedicineDetailViewFragment_MembersInjector.injectMPresenter(instance, medicineDetailPresenter());
      return instance;
    }

    private MedicineProspectViewFragment injectMedicineProspectViewFragment(
        MedicineProspectViewFragment instance) {
      MedicineProspectViewFragment_MembersInjector.injectMPresenter(instance, medicineProspectPresenter());
      return instance;
    }

    private TutoViewFragment injectTutoViewFragment(TutoViewFragment instance) {
      TutoViewFragment_MembersInjector.injectMPresenter(instance, tutoPresenter());
      return instance;
    }

    private TutoContainerViewFragment injectTutoContainerViewFragment(
        TutoContainerViewFragment instance) {
      TutoContainerViewFragment_MembersInjector.injectMPresenter(instance, tutoContainerPresenter());
      TutoContainerViewFragment_MembersInjector.injectMAdapter(instance, tutoContainerViewAdapter());
      return instance;
    }

    private HomeUnauthViewFragment injectHomeUnauthViewFragment(HomeUnauthViewFragment instance) {
      // Uses the activity graph's homeUnauthPresenter(), so this fragment gets another new
      // HomeUnauthPresenter, separate from the two held by HomeViewActivity.
      HomeUnauthViewFragment_MembersInjector.injectPresenter(instance, activityComponentImpl.homeUnauthPresenter());
      return instance;
    }

    private HomeAuthViewFragment injectHomeAuthViewFragment(HomeAuthViewFragment instance) {
      HomeAuthViewFragment_MembersInjector.injectPresenter(instance, homeAuthPresenter());
      return instance;
    }

    private SplashViewFragment injectSplashViewFragment(SplashViewFragment instance) {
      // SplashPresenter and LegalPresenter come from the activity graph's cache, so fragments
      // created under the same activity graph share them.
      SplashViewFragment_MembersInjector.injectMPresenter(instance, (SplashPresenter) activityComponentImpl.splashPresenterProvider.get());
      return instance;
    }

    private LegalViewFragment injectLegalViewFragment(LegalViewFragment instance) {
      LegalViewFragment_MembersInjector.injectMPresenter(instance, (LegalPresenter) activityComponentImpl.legalPresenterProvider.get());
      // The Notificator is the application-wide cached instance; the Legal, Personal, Prescription
      // and Calendar fragments all share it.
      LegalViewFragment_MembersInjector.injectMNotificator(instance, (Notificator) applicationComponentImpl.provideErrorNotificatorProvider.get());
      return instance;
    }

    private PersonalViewFragment injectPersonalViewFragment(PersonalViewFragment instance) {
      PersonalViewFragment_MembersInjector.injectMPresenter(instance, personalPresenter());
      PersonalViewFragment_MembersInjector.injectMNotificator(instance, (Notificator) applicationComponentImpl.provideErrorNotificatorProvider.get());
      // A new ImageUtils, distinct from the ones personalPresenter() gave the presenter and its
      // profile mapper.
      PersonalViewFragment_MembersInjector.injectMImageUtils(instance, imageUtils());
      return instance;
    }

    private LoginAutonomousViewFragment injectLoginAutonomousViewFragment(
        LoginAutonomousViewFragment instance) {
      LoginAutonomousViewFragment_MembersInjector.injectPresenter(instance, loginAutonomousPresenter());
      return instance;
    }

    private PrescriptionViewFragment injectPrescriptionViewFragment(
        PrescriptionViewFragment instance) {
      PrescriptionViewFragment_MembersInjector.injectMPresenter(instance, prescriptionPresenter());
      // The same cached decoder that prescriptionPresenter() passed to the presenter, so fragment
      // and presenter decode units with one object.
      PrescriptionViewFragment_MembersInjector.injectMPosologyUnitDecoder(instance, (PosologyUnitDecoder) applicationComponentImpl.providePosologyDecoderProvider.get());
      PrescriptionViewFragment_MembersInjector.injectMNotificator(instance, (Notificator) applicationComponentImpl.provideErrorNotificatorProvider.get());
      return instance;
    }

    private PrescriptionListViewFragment injectPrescriptionListViewFragment(
        PrescriptionListViewFragment instance) {
      // Both values come from activity-cached providers, and the adapter was built with that same
      // cached presenter. Fragment and adapter therefore share one PrescriptionListPresenter
      // across all fragment graphs of the same activity.
      PrescriptionListViewFragment_MembersInjector.injectMPresenter(instance, (PrescriptionListPresenter) activityComponentImpl.prescriptionListPresenterProvider.get());
      PrescriptionListViewFragment_MembersInjector.injectMAdapter(instance, (PrescriptionListViewAdapter) activityComponentImpl.prescriptionListViewAdapterProvider.get());
      return instance;
    }

    private PreferencesViewFragment injectPreferencesViewFragment(
        PreferencesViewFragment instance) {
      // The adapter is injected first and builds its own PreferencesPresenter; the next statement
      // builds another one for the fragment, so the two fields hold different presenter objects.
      PreferencesViewFragment_MembersInjector.injectMAdapter(instance, preferencesViewAdapter());
      PreferencesViewFragment_MembersInjector.injectMPresenter(instance, preferencesPresenter());
      return instance;
    }

    private CalendarViewFragment injectCalendarViewFragment(CalendarViewFragment instance) {
      // Cached per fragment graph; the Notificator below is the application singleton.
      CalendarViewFragment_MembersInjector.injectMPresenter(instance, (CalendarPresenter) calendarPresenterProvider.get());
      CalendarViewFragment_MembersInjector.injectMNotificator(instance, (Notificator) applicationComponentImpl.provideErrorNotificatorProvider.get());
      return instance;
    }
  }
}
