/*
 * The calls the prescription-list presenter makes on its view: deliver the list or the empty
 * state, fill the user card, apply demo mode, show the driving warning and refresh one row.
 */
package es.landavo.miprescripcion.pres.ui.prescription.list;

import android.view.View;
import android.widget.ImageView;

import es.landavo.miprescripcion.pres.base.BaseView;

import java.util.List;

public interface PrescriptionListViewInterface extends BaseView {

    void addPrescriptions(List recipes);

    void showNoPrescriptionAvailable();

    void showUser(String userName, String userSurname, int size, String userImage, String userNick);

    void checkDemo();

    void showVehicleDangerPopup(ImageView view, View bottomsheet);

    void updatePrescription(int position);
}
