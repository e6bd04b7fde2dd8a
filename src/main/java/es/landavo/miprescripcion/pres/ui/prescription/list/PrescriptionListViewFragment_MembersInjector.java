/*
 * Static setters that assign the presenter and adapter into the fragment's fields, which must not
 * be private for these assignments to compile.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

public abstract class PrescriptionListViewFragment_MembersInjector {
  public static void injectMPresenter(PrescriptionListViewFragment instance,
      PrescriptionListPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMAdapter(PrescriptionListViewFragment instance,
      PrescriptionListViewAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
