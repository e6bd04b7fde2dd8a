/*
 * Static helpers that assign a presenter and an adapter directly to the fragment's injected
 * fields, so those fields cannot be private.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

public abstract class TutoContainerViewFragment_MembersInjector {
    public static void injectMPresenter(TutoContainerViewFragment instance, TutoContainerPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMAdapter(TutoContainerViewFragment instance, TutoContainerViewAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}
