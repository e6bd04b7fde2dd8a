package es.landavo.miprescripcion.pres.ui.medicine.search;

import es.landavo.miprescripcion.pres.base.BaseView;

/**
 * Search Medicine Interface
 */
public interface MedicineSearchViewInterface extends BaseView {

    /**
     * Show a not found card
     */
    void showMedicineNotFound();

    /**
     * Show a search card
     */
    void showMedicineSearch();

    /**
     * Clean the edit text
     */
    void cleanEditText();

    /**
     * Set text to edit text
     *
     * @param text text to show in the search field
     */
    void setEditText(String text);

}
