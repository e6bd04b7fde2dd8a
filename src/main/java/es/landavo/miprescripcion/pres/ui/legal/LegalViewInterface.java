/*
 * The callback LegalPresenter uses when the user has not agreed.
 */
package es.landavo.miprescripcion.pres.ui.legal;

public interface LegalViewInterface {

    void showAgreeError();

}
