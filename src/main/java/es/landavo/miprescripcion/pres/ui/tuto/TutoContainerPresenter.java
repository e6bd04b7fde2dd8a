/*
 * Decides whether the toolbar menu icon shows while the tutorial is open, and forwards two
 * navigation requests to the navigator. A use case emits a Boolean for the tutorial's first run,
 * and the inner subscriber keeps it until the stream completes. It then casts the presenter's view
 * to TutoContainerViewInterface to show or hide the icon.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

import es.landavo.miprescripcion.domain.usecase.GetFirstTutoPreferenceUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.TutoNavigator;

import io.reactivex.observers.DisposableObserver;

public class TutoContainerPresenter extends BasePresenter {

    private final TutoNavigator mNavigator;
    private final GetFirstTutoPreferenceUseCase mGetFirstTutoPreferenceUseCase;

    public TutoContainerPresenter(TutoNavigator navigator, GetFirstTutoPreferenceUseCase getFirstTutoPreferenceUseCase) {
        this.mNavigator = navigator;
        this.mGetFirstTutoPreferenceUseCase = getFirstTutoPreferenceUseCase;
    }

    /**
     * The result arrives later through FirstTutoSubscriber, so the view must already be set when
     * the stream completes.
     */
    public void getFirstTimeTuto() {
        mGetFirstTutoPreferenceUseCase.execute(new FirstTutoSubscriber());
    }

    public void navigateToPrescriptionList() {
        mNavigator.toPrescriptionList();
    }

    public void navigateToHomeUnauth() {
        mNavigator.toHomeUnauth();
    }

    private class FirstTutoSubscriber extends DisposableObserver<Boolean> {

        /**
         * Holds the last onNext value for onComplete; e.g. true hides the menu icon, false shows
         * it.
         */
        private Boolean mFirstTime;

        @Override
        public void onNext(Boolean firstTime) {
            mFirstTime = firstTime;
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {
            if (!mFirstTime) {
                ((TutoContainerViewInterface) mView).showMenuIcon();
            } else {
                ((TutoContainerViewInterface) mView).hideMenuIcon();
            }
        }
    }
}
