/*
 * Callbacks the adapter and presenter use to toggle the page indicator and the menu icon.
 */
package es.landavo.miprescripcion.pres.ui.tuto;

public interface TutoContainerViewInterface {

    void showPagerIndicator();

    void hidePagerIndicator();

    void hideMenuIcon();

    void showMenuIcon();
}
