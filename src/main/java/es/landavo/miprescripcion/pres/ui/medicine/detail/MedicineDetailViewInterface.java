package es.landavo.miprescripcion.pres.ui.medicine.detail;

import es.landavo.miprescripcion.pres.base.BaseView;
import es.landavo.miprescripcion.pres.model.MedicineDetailViewModel;

/**
 * Implemented by MedicineDetailViewFragment. MedicineDetailPresenter calls these through mView,
 * which is only available after setView.
 */
public interface MedicineDetailViewInterface extends BaseView {
    /**
     * Part of presenter-view communication (View side of the channel).
     * The current view implements this method with the aim of creating
     * the views with the given medicineDetailViewModelPrescription data.
     *
     */
    void showMedicineData(MedicineDetailViewModel medicineDetailViewModelPrescription);

    /**
     * Hides the prospect button because the prescription
     * hasn't got any URL prospect link.
     *
     */
    void hideProspectButton();

    /**
     * Displays a warning dialog that the prescription is not insertable
     * because the user already has added it.
     */
    void showNotInsertablePrescriptionDialog();
}
