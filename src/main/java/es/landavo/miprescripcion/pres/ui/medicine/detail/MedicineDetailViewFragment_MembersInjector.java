/*
 * Sets the fragment's package-visible presenter field on behalf of the dependency injection
 * component.
 */
package es.landavo.miprescripcion.pres.ui.medicine.detail;

public abstract class MedicineDetailViewFragment_MembersInjector {

  public static void injectMPresenter(MedicineDetailViewFragment instance,
      MedicineDetailPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
