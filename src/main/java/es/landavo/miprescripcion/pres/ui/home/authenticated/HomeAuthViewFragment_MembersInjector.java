/*
 * Assigns the presenter straight into the fragment's package-private field, which is why that
 * field cannot be private.
 */
package es.landavo.miprescripcion.pres.ui.home.authenticated;

public abstract class HomeAuthViewFragment_MembersInjector {
    public static void injectPresenter(HomeAuthViewFragment instance, HomeAuthPresenter homeAuthPresenter) {
        instance.presenter = homeAuthPresenter;
    }
}
