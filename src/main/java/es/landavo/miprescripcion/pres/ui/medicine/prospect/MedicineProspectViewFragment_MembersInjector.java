/*
 * Sets the fragment's package-visible presenter field on behalf of the dependency injection
 * component.
 */
package es.landavo.miprescripcion.pres.ui.medicine.prospect;

public abstract class MedicineProspectViewFragment_MembersInjector {

  public static void injectMPresenter(MedicineProspectViewFragment instance,
      MedicineProspectPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
