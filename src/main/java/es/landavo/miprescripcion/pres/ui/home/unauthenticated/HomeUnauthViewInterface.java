/*
 * Callbacks the guest home presenter makes: opening the drawer, switching it to user options with
 * personal data, storing login flags, and showing the demo error.
 */
package es.landavo.miprescripcion.pres.ui.home.unauthenticated;

import es.landavo.miprescripcion.pres.base.BaseView;

public interface HomeUnauthViewInterface extends BaseView{
    void showMenu();

    void changeMenu(String name, String surname, String picture, int age, String nuhsa);

    void setLogged();

    void showDemoError();
}
