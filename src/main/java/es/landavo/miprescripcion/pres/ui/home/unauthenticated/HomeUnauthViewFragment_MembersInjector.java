/*
 * Sets the injected presenter directly into the guest fragment's field, so that field must stay
 * package-visible.
 */
package es.landavo.miprescripcion.pres.ui.home.unauthenticated;

public abstract class HomeUnauthViewFragment_MembersInjector {
    public static void injectPresenter(HomeUnauthViewFragment instance, HomeUnauthPresenter homeUnauthPresenter) {
        instance.presenter = homeUnauthPresenter;
    }
}
