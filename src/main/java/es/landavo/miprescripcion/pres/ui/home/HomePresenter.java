/*
 * Drives the home screen. It reacts to drawer selections, logout and login results by calling
 * HomeNavigator for screen changes, and the inherited mView, cast to HomeViewInterface, for
 * dialogs, the drawer and progress. Asynchronous work runs through use cases that report to inner
 * DisposableObserver subscribers, whose onComplete methods continue each flow. A login for an
 * already logged user has two stages: doLogin stashes the credentials in fields and runs the
 * logout use case, then ClearSessionSubscriber starts the login from those fields.
 * DoLoginSubscriber stores the emitted session and, on completion, updates the preference,
 * navigation and personal card.
 */
package es.landavo.miprescripcion.pres.ui.home;

import android.content.Context;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.data.database.mapper.HorariosComidasModelDomainMapper;
import es.landavo.miprescripcion.domain.manager.FingerPrintManager;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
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
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.HomeAppOptionViewModel;
import es.landavo.miprescripcion.pres.model.HomeSectionOptionViewModel;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthViewFragment;

import io.reactivex.observers.DisposableObserver;

public class HomePresenter extends BasePresenter
{
    private final Context mContext;
    private final GetSessionUseCase mGetSessionUseCase;
    private final DoLoginUseCase mDoLoginUseCase;
    private final LoginSRUseCase mLoginSRUseCase;
    private final LogOutUseCase mLogOutUseCase;
    private final HomeNavigator mHomeNavigator;
    private final GetMPUserUseCase mGetMPUserUseCase;
    private final GetLoginMethodUseCase mGetLoginMethodUseCase;
    private final SaveFingerPrintPreferenceValueUseCase mSaveFingerPrintPreferencesValueUseCase;
    private final GetFingerPrintPreferenceValueUseCase mGetFingerPrintPreferencesValueUseCase;
    private final RegisterOctopushDeviceUseCase mRegisterOctopushDeviceUseCase;
    private final GetPushNotificationsActivatedPreferenceUseCase mGetPushNotificationActivatedUseCase;
    private final GetMPHorarioComidaUseCase mGetMPHorarioComidaUseCase;
    private final HorariosComidasModelDomainMapper mHorariosComidasModelDomainMapper;

    private FingerPrintManager mFingerPrintManager;

    /**
     * Passed to setSRDialog together with the check result. It starts true and is set to false
     * before the check started by menu IDs 5 to 7.
     */
    private boolean mOpenLogin = true;
    /**
     * Written in SRInstalledSubscriber.onNext and read in its onComplete.
     */
    private Boolean installedSR;
    /**
     * Reset to null at the start of every doLogin, so DoLoginSubscriber.onComplete can tell
     * whether the latest login emitted a session.
     */
    private SessionModelDomain mSession;

    /**
     * These fields hold the values doLogin stashes when a logout must run first;
     * ClearSessionSubscriber reads the token type, access token, authentication type and expiry
     * from them to start the login.
     */
    private String mStatus;
    private String mAccessToken;
    private String mTokenType;
    private long mExpiredDate;
    private int mAuthenticationType;

    public HomePresenter(HomeNavigator homeNavigator, GetSessionUseCase getSessionUseCase, DoLoginUseCase doLoginUseCase,
						 LoginSRUseCase loginSRUseCase, LogOutUseCase logOutUseCase, GetMPUserUseCase getMPUserUseCase,
						 GetLoginMethodUseCase getLoginMethodUseCase, SaveFingerPrintPreferenceValueUseCase saveFingerPrintPreferencesValueUseCase,
						 GetFingerPrintPreferenceValueUseCase getFingerPrintPreferencesValueUseCase,
						 RegisterOctopushDeviceUseCase registerOctopushDeviceUseCase,
						 GetPushNotificationsActivatedPreferenceUseCase getPushNotificationActivatedUseCase,
						 GetMPHorarioComidaUseCase getMPHorarioComidaUseCase,
						 HorariosComidasModelDomainMapper horariosComidasModelDomainMapper,
						 Context context, FingerPrintManager fingerPrintManager)
    {
        mLoginSRUseCase = loginSRUseCase;
        mDoLoginUseCase = doLoginUseCase;
        mHomeNavigator = homeNavigator;
        mGetSessionUseCase = getSessionUseCase;
        mLogOutUseCase = logOutUseCase;
        mGetMPUserUseCase = getMPUserUseCase;
        mGetLoginMethodUseCase = getLoginMethodUseCase;
        mSaveFingerPrintPreferencesValueUseCase = saveFingerPrintPreferencesValueUseCase;
        mGetFingerPrintPreferencesValueUseCase = getFingerPrintPreferencesValueUseCase;
        mRegisterOctopushDeviceUseCase = registerOctopushDeviceUseCase;
        mGetPushNotificationActivatedUseCase = getPushNotificationActivatedUseCase;
        mGetMPHorarioComidaUseCase = getMPHorarioComidaUseCase;
        mHorariosComidasModelDomainMapper = horariosComidasModelDomainMapper;
        mContext = context;
        mFingerPrintManager = fingerPrintManager;
    }

    /**
     * Each start shows the guest menu. The user menu appears after a login completes in
     * DoLoginSubscriber.
     */
    public void onStart()
    {
        ((HomeViewInterface) mView).showGuestOptions();
    }

    /* API defined on: HomePresenter */

    public void onMenuSectionOptionClicked(HomeSectionOptionViewModel option, String tag)
    {
        // tag must be non-null. When it is TAG_CALENDAR the flag inverts the boolean passed to
        // toTuto, toPreferences and toSearchMedicine; for example, with the calendar present,
        // toTuto(false) is called.
        boolean currentTagCalendar = tag.equals("TAG_CALENDAR");

        ((HomeViewInterface) mView).closeDrawer();
        ((HomeViewInterface) mView).reloadRV(option.getID());
        // The drawer is closed and the list reloaded with the option's ID before any navigation.
        // IDs without a case, such as 8, do nothing beyond that.
        switch (option.getID())
        {
            case 0:
                // The navigation takes into account whether the user is logged in or not.
                mHomeNavigator.toMain(getLogoutVisibility());
                break;

            case 1:
                mHomeNavigator.toTuto(!currentTagCalendar);
                break;

            case 2:
                // The progress indicator is shown right after the navigation to the personal
                // screen starts.
                mHomeNavigator.toPersonal();
                ((HomeViewInterface) mView).showProgressLoading();
                break;

            case 3:
                // When the prescription list is on screen, its fragment is handed to toMyMedicine;
                // otherwise null is passed.
                if(!((HomeViewInterface) mView).isPrescriptionListViewShown()) {
                    mHomeNavigator.toMyMedicine(null);
                }
                else
                {
                    mHomeNavigator.toMyMedicine(((HomeViewInterface) mView).medicineFragment());

                }
                break;

            case 4:
                mHomeNavigator.toGenerateAuthorization();
                break;

            case 5:
            case 6:
            case 7:
                // Clears mOpenLogin, then runs the SR use case with false. SRInstalledSubscriber
                // stores its Boolean result and passes both values to setSRDialog.
                mOpenLogin = false;
                mLoginSRUseCase.params(false).execute(new SRInstalledSubscriber());
                break;

            case 9:
                ((HomeViewInterface) mView).checkInternetConnection();
                break;

            case 10:
                mHomeNavigator.toPreferences(!currentTagCalendar);
                break;

            case 11:
                mHomeNavigator.toSearchMedicine(!currentTagCalendar);
                break;
            default:
                break;
        }
    }

    public void navigateToAboutScreen() {
        // Opens the web screen with a fixed page address and the about title resource.
        mHomeNavigator.toWebNavigator("http://www.sspa.pelvovio.es/servicioandaluzdesalud/principal/documentosAcc.asp?pagina=pie_politicaprivacidad&", R.string.about_title);
    }

    /**
     * Reads login state from the view, so case 0 calls toMain(true) for a logged user.
     */
    public Boolean getLogoutVisibility()
    {
        return ((HomeViewInterface) mView).isLogged();
    }

    /**
     * Always returns a new unauthenticated home fragment, whatever the login state.
     */
    public Fragment checkDefaultFragment()
    {
        return HomeUnauthViewFragment.newInstance();
    }

    /**
     * The caller reports the current drawer state, and the opposite action is taken.
     */
    public void onMenuClicked(boolean isDrawerOpen)
    {
        if (isDrawerOpen)
        {
            ((HomeViewInterface) mView).closeDrawer();
        }
        else
        {
            ((HomeViewInterface) mView).openDrawer();
        }
    }

    public void onMenuAppClicked(HomeAppOptionViewModel app)
    {
        ((HomeViewInterface) mView).navigateExternalApp(app.getUrlPackage());
    }

    /**
     * Runs the device registration use case with its flag set to true, then the logout use case,
     * then shows the guest menu and navigates to main with logout hidden. The UI steps follow the
     * execute calls directly instead of running from a subscriber.
     */
    public void onLogoutClicked()
    {
        mRegisterOctopushDeviceUseCase.init("1.1.3", true).execute(new RegisterDeviceOctopushSubscriber());

        clearData();
        ((HomeViewInterface) mView).showGuestOptions();
        mHomeNavigator.toMain(false);
    }

    /**
     * Runs the logout use case alone, with no view changes; onLogoutClicked adds the UI steps.
     */
    public void clearData() {
        mLogOutUseCase.execute(new LogOutSubscriber());
    }

    public void onEditPersonalCardClicked()
    {
        ((HomeViewInterface) mView).closeDrawer();
        mHomeNavigator.toPersonal();
    }

    /**
     * Any login value other than "ok" hides the progress and shows accept as the dialog text. With
     * "ok", a logged user is logged out before the new login; otherwise the login starts at once.
     * login must be non-null, and isLogged must not be null because it is unboxed.
     */
    public void doLogin(String login, String accessId, String loginSR, int authenticationType, long expiredDate, String accept, Boolean isLogged)
    {
        // Every call clears the stash and the session first, so nothing from an earlier attempt
        // reaches ClearSessionSubscriber or DoLoginSubscriber.
        mStatus = "";
        mAccessToken = "";
        mTokenType = "";
        mAuthenticationType = -1;
        mExpiredDate = 0;
        mSession = null;

        if(login.equals("ok"))
        {
            if(isLogged)
            {
                mStatus = login;
                mAccessToken = accessId;
                mTokenType = loginSR;
                mAuthenticationType = authenticationType;
                mExpiredDate = expiredDate;
                // The logout must complete before the new login; ClearSessionSubscriber.onComplete
                // starts DoLoginUseCase with the values just stored.
                mLogOutUseCase.execute(new ClearSessionSubscriber());
            }
            else
            {
                // loginSR goes in the first parameter, the same slot that ClearSessionSubscriber
                // fills from mTokenType.
                mDoLoginUseCase.params(loginSR, accessId, authenticationType, expiredDate).execute(new DoLoginSubscriber());
            }
        }
        else
        {
            ((HomeViewInterface) mView).hideProgressLoading();
            ((HomeViewInterface) mView).setAcceptDialog(accept);
        }
    }

    public void toTuto()
    {
        mHomeNavigator.toTuto(true);
    }

    public void toSaludRespondeLogin() {
        mHomeNavigator.toSaludRespondeLogin();
    }

    public void toSaludRespondeHome() {
        mHomeNavigator.toSaludRespondeHome();
    }

    public void toSRNotInstalled() {
        mHomeNavigator.toGooglePlay();
    }

    /* Subscribers */

    private class LogOutSubscriber extends DisposableObserver <Boolean>
    {

        Boolean result;

        @Override
        public void onNext(Boolean result)
        {
            this.result = result;
        }

        @Override
        public void onError(Throwable error)
        {

        }

        @Override
        public void onComplete()
        {
            result.booleanValue();
        }
    }

    private class ClearSessionSubscriber extends DisposableObserver <Boolean>
    {

        Boolean result;

        @Override
        public void onNext(Boolean result)
        {
            this.result = result;
        }

        @Override
        public void onError(Throwable error)
        {
        }

        @Override
        public void onComplete()
        {
            // onError here is empty, so after a failed logout no login is started and no dialog
            // appears.
            mDoLoginUseCase.params(mTokenType, mAccessToken, mAuthenticationType, mExpiredDate).execute(new DoLoginSubscriber());
        }
    }

    /**
     * Discards every signal from the device registration started in onLogoutClicked.
     */
    private class RegisterDeviceOctopushSubscriber extends DisposableObserver <Boolean>
    {
        @Override
        public void onNext(Boolean result)
        {
        }

        @Override
        public void onError(Throwable error)
        {
        }

        @Override
        public void onComplete()
        {
        }
    }

    /**
     * Used by both login paths. onError and onComplete each hide the progress, and RxJava delivers
     * only one of them per run.
     */
    public class DoLoginSubscriber extends DisposableObserver<SessionModelDomain>
    {
        @Override
        public void onNext(SessionModelDomain data)
        {
            // mSession is cleared in doLogin before a new login, so a login that completes without
            // emitting reaches the null branch instead of keeping the previous session.
            mSession = data;
        }

        @Override
        public void onError(Throwable error)
        {
            ((HomeViewInterface) mView).hideProgressLoading();
            ((HomeViewInterface) mView).setAcceptDialog(error.getMessage());
        }

        @Override
        public void onComplete()
        {
            ((HomeViewInterface) mView).hideProgressLoading();

            // Completing without a session shows the generic login error. For example, a stream
            // that emits nothing leaves mSession null from doLogin.
            if (mSession == null)
            {
                ((HomeViewInterface) mView).setAcceptDialog(mContext.getString(R.string.login_error_generic));
            }
            else
            {
                // The Logged flag is written for any emitted session, before the name check.
                mContext.getSharedPreferences("Logged", Context.MODE_PRIVATE).edit().putString("Logged", "si").apply();

                // A session with a null name is still marked as logged, but it causes no
                // navigation and no personal card.
                if (mSession.getName() != null)
                {
                    mHomeNavigator.toAuthenticated();
                    ((HomeViewInterface) mView).showUserOptions();
                    ((HomeViewInterface) mView).showPersonalCard(mSession.getName(), mSession.getSurname(), mSession.getPicture(), mSession.getAge(), mSession.getNuhsa());
                }
            }
        }
    }

    public class SRInstalledSubscriber extends DisposableObserver <Boolean>
    {

        @Override
        public void onNext(Boolean result)
        {
            // Stored for onComplete, which passes it together with mOpenLogin to setSRDialog.
            // onError is empty, so a failed check shows no dialog.
            installedSR = result;
        }

        @Override
        public void onError(Throwable error)
        {
        }

        @Override
        public void onComplete()
        {
            if(installedSR){
                ((HomeViewInterface) mView).setSRDialog(installedSR, mOpenLogin);
            }else{
                ((HomeViewInterface) mView).setSRDialog(installedSR, mOpenLogin);
            }
        }
    }
}
