/*
 * Static helpers that put the presenter and the notificator into LegalViewFragment's
 * package-visible injected fields by plain assignment.
 */
package es.landavo.miprescripcion.pres.ui.legal;

import es.landavo.miprescripcion.domain.error.Notificator;

public abstract class LegalViewFragment_MembersInjector {
  public static void injectMPresenter(LegalViewFragment instance, LegalPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNotificator(LegalViewFragment instance, Notificator mNotificator) {
    instance.mNotificator = mNotificator;
  }
}
