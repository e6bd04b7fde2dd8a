/*
 * Declares what the home screen's host view offers: switching between user and guest drawer
 * options, a personal card, drawer control, dialogs, a connectivity check, and opening another app
 * by package.
 */
package es.landavo.miprescripcion.pres.ui.home;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.base.BaseView;

public interface HomeViewInterface extends BaseView {

    void showUserOptions();

    void showGuestOptions();

    void showPersonalCard(String name, String surname, String picture, int age, String nuhsa);

    void openDrawer();

    void closeDrawer();

    void setSRDialog(Boolean experiment, boolean firstLogin);

    Boolean isLogged();

    void reloadRV(int b);

    boolean isPrescriptionListViewShown();

    void checkInternetConnection();

    Fragment medicineFragment();

    void setAcceptDialog(String legalDialog);

    void navigateExternalApp(String urlPackage);

}
