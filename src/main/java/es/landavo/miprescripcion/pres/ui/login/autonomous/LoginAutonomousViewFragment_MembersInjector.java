/*
 * Assigns a LoginAutonomousPresenter to a LoginAutonomousViewFragment's presenter field by plain
 * assignment.
 */
package es.landavo.miprescripcion.pres.ui.login.autonomous;

public abstract class LoginAutonomousViewFragment_MembersInjector {
  public static void injectPresenter(LoginAutonomousViewFragment instance,
      LoginAutonomousPresenter presenter) {
    instance.presenter = presenter;
  }
}
