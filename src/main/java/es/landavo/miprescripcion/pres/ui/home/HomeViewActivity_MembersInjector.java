/*
 * Writes injected values into HomeViewActivity's package-private @Inject fields, one static method
 * per field; it sits in the same package because those fields are not public.
 * injectMUnauthPresenter and injectUnauthPresenter both receive a HomeUnauthPresenter but set
 * different fields.
 */
package es.landavo.miprescripcion.pres.ui.home;

import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthPresenter;

public abstract class HomeViewActivity_MembersInjector {
  public static void injectMPresenter(HomeViewActivity instance,
      HomePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMUnauthPresenter(HomeViewActivity instance,
      HomeUnauthPresenter mUnauthPresenter) {
    instance.mUnauthPresenter = mUnauthPresenter;
  }

  public static void injectMKeyboardUtils(HomeViewActivity instance,
      KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }

  public static void injectUnauthPresenter(HomeViewActivity instance,
      HomeUnauthPresenter unauthPresenter) {
    instance.unauthPresenter = unauthPresenter;
  }

  public static void injectMSessionManager(HomeViewActivity instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
