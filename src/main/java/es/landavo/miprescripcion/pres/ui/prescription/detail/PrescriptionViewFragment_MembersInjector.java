/*
 * Static helpers that set the presenter, the posology unit decoder and the notificator on a
 * PrescriptionViewFragment's package-private fields. Each helper assigns one field and touches
 * nothing else, so they can run in any order.
 */
package es.landavo.miprescripcion.pres.ui.prescription.detail;

import es.landavo.miprescripcion.domain.error.Notificator;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;

public abstract class PrescriptionViewFragment_MembersInjector {
  public static void injectMPresenter(PrescriptionViewFragment instance,
      PrescriptionPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMPosologyUnitDecoder(PrescriptionViewFragment instance,
      PosologyUnitDecoder mPosologyUnitDecoder) {
    instance.mPosologyUnitDecoder = mPosologyUnitDecoder;
  }

  public static void injectMNotificator(PrescriptionViewFragment instance, Notificator mNotificator) {
    instance.mNotificator = mNotificator;
  }
}
