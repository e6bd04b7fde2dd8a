/*
 * Callbacks the signed-in home presenter makes on its fragment: opening the drawer and applying
 * the demo badge.
 */
package es.landavo.miprescripcion.pres.ui.home.authenticated;

import es.landavo.miprescripcion.pres.base.BaseView;

public interface HomeAuthViewInterface extends BaseView{
    void showMenu();

    void checkDemo();
}
