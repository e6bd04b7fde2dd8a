/*
 * Static helpers that assign the presenter and the adapter to a PreferencesViewFragment's
 * package-private fields during injection, one field per call.
 */
package es.landavo.miprescripcion.pres.ui.preferences;

public abstract class PreferencesViewFragment_MembersInjector {
  public static void injectMAdapter(PreferencesViewFragment instance, PreferencesViewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMPresenter(PreferencesViewFragment instance,
      PreferencesPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
