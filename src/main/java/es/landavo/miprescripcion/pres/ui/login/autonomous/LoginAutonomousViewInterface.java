/*
 * Callbacks the presenter uses to hand over the login URL or report failure.
 */
package es.landavo.miprescripcion.pres.ui.login.autonomous;

public interface LoginAutonomousViewInterface {

    void loadLoginWebViewUrl(String url);

    void showLoginUrlError();
}
