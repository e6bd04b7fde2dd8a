/*
 * Saves whether the user accepted the legal terms, then either opens the tutorial or tells the
 * view to show an error. A click passes the checkbox state to the save-agree use case. Its
 * observer keeps each value from onNext and, on completion, passes the last one to checkLegal,
 * which picks the route.
 */
package es.landavo.miprescripcion.pres.ui.legal;

import es.landavo.miprescripcion.domain.usecase.SaveAgreePreferenceUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.LegalNavigator;

import io.reactivex.observers.DisposableObserver;

public class LegalPresenter extends BasePresenter {

    private final LegalNavigator mLegalNavigator;

    private final SaveAgreePreferenceUseCase mSaveAgreePreferenceUseCase;

    public LegalPresenter(
            LegalNavigator legalNavigator,
            SaveAgreePreferenceUseCase saveAgreePreferenceUseCase
    ) {
        mLegalNavigator = legalNavigator;
        mSaveAgreePreferenceUseCase = saveAgreePreferenceUseCase;
    }

    public void onStart() {
    }

    private void useCaseSaveAgree(final boolean agree) {
        mSaveAgreePreferenceUseCase.agree(agree).execute(new SaveAgreeSubscriber());
    }

    public void onLegalClicked(final boolean agree) {
        useCaseSaveAgree(agree);
    }

    /**
     * When agree is true, the navigator goes to the tutorial. When it is false, the inherited view
     * is cast to LegalViewInterface, so the view this presenter holds must implement that
     * interface.
     */
    public void checkLegal(boolean agree) {
        if (agree) {
            mLegalNavigator.toTutorial();
        } else {
            ((LegalViewInterface) mView).showAgreeError();
        }
    }

    /**
     * The decision waits for onComplete rather than acting in onNext, so it uses the last value
     * emitted before the stream finished.
     */
    private class SaveAgreeSubscriber extends DisposableObserver<Boolean> {
        Boolean mAgree;

        public SaveAgreeSubscriber() {
        }

        @Override
        public void onError(Throwable e) {
        }

        @Override
        public void onComplete() {
            checkLegal(mAgree);
        }

        @Override
        public void onNext(Boolean agree) {
            mAgree = agree;
        }
    }

}
