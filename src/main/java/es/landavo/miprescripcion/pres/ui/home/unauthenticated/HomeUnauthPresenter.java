/*
 * Presenter for the guest home screen. On start it saves false as the first-time tutorial flag,
 * and it forwards navigation clicks to HomeNavigator. Demo login shows the loader and marks the
 * session as logged before the request runs. On completion it navigates to the authenticated home
 * and passes the session's personal data to the view; on error it hides the loader and shows a
 * failure dialog. onDestroy unsubscribes the demo-login use case so its callbacks stop once the
 * view is gone.
 */
package es.landavo.miprescripcion.pres.ui.home.unauthenticated;

import android.util.Log;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.usecase.SaveFirstTutoPreferenceUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.LoginDemoUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator;

import io.reactivex.observers.DisposableObserver;

public class HomeUnauthPresenter extends BasePresenter {

    private HomeNavigator navigator;

    /**
     * Set by the demo subscriber's onNext and dereferenced in onComplete, so the demo stream must
     * emit a session before completing.
     */
    private SessionModelDomain mSessionModelDomain;
    private LoginDemoUseCase mLoginDemoUseCase;

    private SaveFirstTutoPreferenceUseCase mSaveFirstTutoPreferenceUseCase;

    @Inject
    public HomeUnauthPresenter(HomeNavigator navigator, LoginDemoUseCase mLoginDemoUseCase, SaveFirstTutoPreferenceUseCase mSaveFirstTutoPreferenceUseCase) {
        this.mLoginDemoUseCase = mLoginDemoUseCase;
        this.mSaveFirstTutoPreferenceUseCase = mSaveFirstTutoPreferenceUseCase;
        this.navigator = navigator;
    }

    public void onStart() {
        // firstTime(false) sets the value the use case saves. The emitted result is only kept
        // inside the subscriber.
        mSaveFirstTutoPreferenceUseCase
                .firstTime(false)
                .execute(new SaveFirstTutoSubscriber());
    }

    public void onDestroy() {
        mLoginDemoUseCase.unsubscribe();
    }

    public void onWebViewClicked(String url, int title) {
        navigator.toWebNavigator(url, title);
    }

    public void onUserLoginClicked() {
        navigator.toLogin();
    }

    public void onDemoClicked() {
        ((HomeUnauthViewInterface) mView).showProgressLoading();
        ((HomeUnauthViewInterface) mView).setLogged();
        mLoginDemoUseCase.execute(new LoginDemoSubscriber());

    }

    public void onSearchClicked() {
        navigator.toSearchMedicine(true);
    }

    public void onMenuClicked() {
        ((HomeUnauthViewInterface)mView).showMenu();
    }

    public class LoginDemoSubscriber extends DisposableObserver<SessionModelDomain> {

        @Override
        public void onNext(SessionModelDomain sessionProperties) {
            mSessionModelDomain = sessionProperties;
        }

        @Override
        public void onError(Throwable e) {
            // The loader shown in onDemoClicked is hidden and the failure shown.
            Log.d("Error en login ", String.valueOf(e.getMessage()));
            ((HomeUnauthViewInterface) mView).hideProgressLoading();
            ((HomeUnauthViewInterface) mView).showDemoError();
        }

        @Override
        public void onComplete() {
            // Navigation comes first. changeMenu then fills the drawer's personal card and hides
            // the loader shown in onDemoClicked.
            navigator.toAuthenticated();
            ((HomeUnauthViewInterface) mView).changeMenu(mSessionModelDomain.getName(), mSessionModelDomain.getSurname(), mSessionModelDomain.getPicture(), mSessionModelDomain.getAge(), mSessionModelDomain.getNuhsa());
        }
    }

    /**
     * Holds the emitted flag. Errors and completion are ignored, so a failed save goes unreported.
     */
    public class SaveFirstTutoSubscriber extends DisposableObserver<Boolean> {

        Boolean mFirstTime;

        @Override
        public void onNext(Boolean firstTime) {
            mFirstTime = firstTime;
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
        }
    }
}
