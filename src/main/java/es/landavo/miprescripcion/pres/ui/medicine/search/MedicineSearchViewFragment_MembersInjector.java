/*
 * Static helpers that set each injected field of MedicineSearchViewFragment directly. They work
 * because those fields are package-private and this class shares the fragment's package. Each
 * helper only assigns, with no null checks.
 */
package es.landavo.miprescripcion.pres.ui.medicine.search;

import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.domain.log.Logger;

public abstract class MedicineSearchViewFragment_MembersInjector {
   public static void injectMPresenter(MedicineSearchViewFragment instance,
      MedicineSearchPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMLogger(MedicineSearchViewFragment instance, Logger mLogger) {
    instance.mLogger = mLogger;
  }

  public static void injectMKeyboardUtils(MedicineSearchViewFragment instance,
      KeyboardUtils mKeyboardUtils) {
    instance.mKeyboardUtils = mKeyboardUtils;
  }
}
