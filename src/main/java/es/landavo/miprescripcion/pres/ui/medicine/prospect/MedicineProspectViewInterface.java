/*
 * Contract through which the presenter asks the web page screen to load an address.
 */
package es.landavo.miprescripcion.pres.ui.medicine.prospect;

import es.landavo.miprescripcion.pres.base.BaseView;

public interface MedicineProspectViewInterface extends BaseView {

    void openUrl(final String url);

}
