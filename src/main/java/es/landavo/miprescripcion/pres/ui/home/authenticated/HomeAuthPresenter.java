/*
 * Presenter for the signed-in home screen. It turns clicks forwarded by its fragment into
 * HomeNavigator calls. On start it asks the view to check demo mode and then runs the session use
 * case. mView comes from BasePresenter and is cast to HomeAuthViewInterface, so setView must be
 * called with such a view before onStart or onMenuClicked.
 */
package es.landavo.miprescripcion.pres.ui.home.authenticated;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.HomeNavigator;

import io.reactivex.observers.DisposableObserver;

public class HomeAuthPresenter extends BasePresenter {

    private HomeNavigator navigator;

    private final GetSessionUseCase mGetSessionUseCase;

    @Inject
    public HomeAuthPresenter(HomeNavigator navigator, GetSessionUseCase mGetSessionUseCase) {
        this.navigator = navigator;
        this.mGetSessionUseCase = mGetSessionUseCase;
    }

    /**
     * checkDemo runs before the session request, so the demo badge is settled whatever the request
     * later does.
     */
    public void onStart() {
        ((HomeAuthViewInterface) mView).checkDemo();
        useCaseGetSession();
    }

    public void onMedicationClicked() {
        navigator.toMyMedicine(null);
    }

    public void onWebViewClicked(String url, int title) {
        navigator.toWebNavigator(url, title);
    }

    public void onHomeAlertClicked() {
        navigator.toCalendar();
    }

    public void onSearchClicked() {
        navigator.toSearchMedicine(true);
    }

    public void onMenuClicked() {
        ((HomeAuthViewInterface)mView).showMenu();
    }

    private void useCaseGetSession() {
        mGetSessionUseCase.execute(new GetSessionSubscriber());
    }

    /**
     * Stores the emitted session. Both terminal events hide the view's loader, so it disappears
     * whether the fetch succeeds or fails.
     */
    private class GetSessionSubscriber extends DisposableObserver<SessionModelDomain> {

        private SessionModelDomain mSessionModelDomain;

        @Override
        public void onNext(SessionModelDomain sessionModelDomain) {
            mSessionModelDomain = sessionModelDomain;
        }

        @Override
        public void onError(Throwable e) {
            ((HomeAuthViewInterface) mView).hideProgressLoading();
        }

        @Override
        public void onComplete() {
            ((HomeAuthViewInterface) mView).hideProgressLoading();
        }
    }

}
