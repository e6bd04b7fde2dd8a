/*
 * Progress indicator and keyboard calls shared by the app's base views.
 */
package es.landavo.miprescripcion.pres.base;

public interface BaseView {
    void showProgressLoading();
    void hideProgressLoading();

    void hideKeyboard();
}
