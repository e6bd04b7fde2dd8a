/*
 * Assigns the splash presenter into the fragment's non-private injected field.
 */
package es.landavo.miprescripcion.pres.ui.splash;

public abstract class SplashViewFragment_MembersInjector {
  public static void injectMPresenter(SplashViewFragment instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
