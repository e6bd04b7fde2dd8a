/*
 * Contract the prescription detail presenter uses to drive its screen: showing or hiding fields,
 * enabling or locking the date inputs, reporting field and save errors, filling option lists and
 * handling medicine images. Because it extends BaseView, implementers must also provide that
 * interface's methods.
 */
package es.landavo.miprescripcion.pres.ui.prescription.detail;

import es.landavo.miprescripcion.pres.base.BaseView;
import es.landavo.miprescripcion.pres.model.ListItemViewModel;
import es.landavo.miprescripcion.pres.model.PosologyViewModel;

import java.util.List;

public interface PrescriptionViewInterface extends BaseView {
    void showState(String state);

    void showDescription(String description);

    void showRenewalDate(long renewalDate);

    /**
     * Each of these reports a problem with one specific date or posology field, so the screen can
     * mark that field on its own.
     */
    void showInitialDateError();

    void showEndDateError();

    void showPeriodIDError();

    void showPeriodQuantityError();

    void showUnitIDError();

    void showQuantityError();

    void showTakeHourError();

    void setUnit(PosologyViewModel unit);

    void setPeriodicity(PosologyViewModel periodicity);

    void setPeriodicityQuantity(PosologyViewModel periodicityQuantityList);

    void setPeriodicityLunchOptions(PosologyViewModel lunchOptions);

    void setPeriodicityLunchOptionsDefault();

    void showPeriodicityQuantity();

    void showPeriodicityLunchOptions();

    void hidePeriodicityQuantity();

    void hidePeriodicityLunchOptions();

    void showPrescriptionCode(String prescriptionCode);

    void hidePrescriptionCode();

    void showInstructions(String instructions);

    void hideInstructions();

    void hideSaveButton();

    void inicialiceValues();

    void hideState();

    void hideWay();

    void hideTakeHour();

    /**
     * Paired enable and disable calls let the presenter lock or unlock the start date and end date
     * separately.
     */
    void enableInitialDate();

    void disableInitialDate();

    void enableEndDate();

    void disableEndDate();

    void enableBackButton();

    void hidePosologyDefault();

    void showSaveDialog();

    void setMedicinePeriodicity(List<ListItemViewModel> list);

    void setDuration(String duracion, int unit);

    void setMedicineUnits(List<ListItemViewModel> list);

    /**
     * Failure reports for updating and for creating the prescription; the matching success calls
     * come further down.
     */
    void showPutPrescriptionError();

    void showPostPrescriptionError();

    void showInitialDate(long fechaInicial);

    void showEndDate(long fechaFinal);

    void showTakeHour(String takeHour);

    void showWay(String way);

    void showNeeding(String needing);

    void lunchCropperImage();

    /**
     * setImageTablet and setImageCardboard receive a path, and the matching delete methods remove
     * each image.
     */
    void setImageTablet(String path);

    void setImageCardboard(String path);

    void deleteImageTablet();

    void deleteImageCardboard();

    void back();

    void showLastProductInfo(int months, String date, String renewalDate, int status, int limit);

    void showEndDateLowerThanInitialError();

    void showPosologyDefault(String posology);

    void showPostPrescriptionSuccess();

    void showPutPrescriptionSuccess();

    void checkDemo();

    void checkAlertAdvise(boolean hasToShow);
}
