/*
 * Callback TutoPresenter uses to switch a page to its last-page buttons.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

public interface TutoViewInterface {
    void showEndFragmentButtons();
}
