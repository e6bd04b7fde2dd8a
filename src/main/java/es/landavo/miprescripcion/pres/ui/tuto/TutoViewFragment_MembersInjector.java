/*
 * Assigns the page presenter directly to the fragment's injected field.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

public abstract class TutoViewFragment_MembersInjector {
    public static void injectMPresenter(TutoViewFragment instance, TutoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
