/*
 * Presenter for one tutorial page: it stores whether the page is the last one and, if so, makes
 * the view show its end buttons. Dismissal goes to the prescription list.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.TutoNavigator;

public class TutoPresenter extends BasePresenter {

    private final TutoNavigator mTutoNavigator;
    private boolean mEndFragment;

    public TutoPresenter(TutoNavigator navigator) {
        mTutoNavigator = navigator;
    }

    public void onStart(boolean endFragment) {
        this.mEndFragment = endFragment;
        onStart();
    }

    /**
     * Uses the flag stored by the last onStart(boolean) call; until that call it is false and
     * nothing is shown.
     */
    public void onStart() {
        checkEndFragment();
    }

    private void checkEndFragment() {
        if (mEndFragment) {
            ((TutoViewInterface) mView).showEndFragmentButtons();
        }
    }

    public void tutoDismissed() {
        mTutoNavigator.toPrescriptionList();
    }
}
