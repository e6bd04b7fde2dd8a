/*
 * Static setters that write the fragment's two @Inject fields directly, which needs those fields
 * to stay non-private.
 */
package es.landavo.miprescripcion.pres.ui.calendar;

import es.landavo.miprescripcion.domain.error.Notificator;

public abstract class CalendarViewFragment_MembersInjector {
  public static void injectMPresenter(CalendarViewFragment instance, CalendarPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNotificator(CalendarViewFragment instance, Notificator mNotificator) {
    instance.mNotificator = mNotificator;
  }
}
