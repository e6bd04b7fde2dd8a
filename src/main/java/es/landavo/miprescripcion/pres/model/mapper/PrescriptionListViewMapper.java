/*
 * Builds one row of the prescription list from a prescription domain object. The title, end date
 * and driving-danger marker come from the SSPA part when present, or else from the user part.
 * Posology text comes from the SSPA part, or is built from the alert's quantity, unit and period
 * when there is none. The alert also decides whether the calendar icon is shown.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import android.view.View;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.model.PrescriptionItemListViewModel;

import java.text.DecimalFormat;
import java.util.Locale;

import javax.inject.Inject;

public class PrescriptionListViewMapper extends Mapper<PrescriptionModelDomain, PrescriptionItemListViewModel> {

    private final TextUtils mTextUtils;
    private final DateUtils mDateUtils;
    private final PosologyUnitDecoder mPosologyUnitDecoder;

    @Inject
    public PrescriptionListViewMapper(TextUtils textUtils, DateUtils dateUtils, PosologyUnitDecoder posologyUnitDecoder) {
        this.mDateUtils = dateUtils;
        this.mTextUtils = textUtils;
        this.mPosologyUnitDecoder = posologyUnitDecoder;
    }

    @Override
    protected PrescriptionItemListViewModel transform(PrescriptionModelDomain value) {

        // The limit markers use INVISIBLE, so non-SSPA rows keep the same layout width. The
        // calendar icon starts false, which stays in effect when there is no alert.
        PrescriptionItemListViewModel prescriptionItemListViewModel = new PrescriptionItemListViewModel.Builder()
                .mLeftLimitVisibility(value.getSSPA() != null ? View.VISIBLE : View.INVISIBLE)
                .mRightLimitVisibility(value.getSSPA() != null ? View.VISIBLE : View.INVISIBLE)
                .mImagePosology(R.drawable.ic_pill_gray_24dp)
                .mShowCalendarIcon(false)
                .build();

        // These defaults apply when neither the SSPA nor the user part is present: null title and
        // end date, no posology and a hidden danger marker.
        String title = null;
        String posology = null;
        int drivingDangerVisibility = View.GONE;
        String endDate = null;

        // SSPA wins when both parts exist. Only the SSPA branch supplies posology text, so user
        // prescriptions fall through to the alert-based text below.
        if (value.getSSPA() != null) {

            title = value.getSSPA().getDescription();
            posology = value.getSSPA().getPosology();
            // The formatted date is placed into the end-date string template, using the default
            // locale.
            endDate = String.format(Locale.getDefault(), mTextUtils.getString(R.string.prescription_list_item_end_date), mDateUtils.getFormatDDMMYYY(value.getSSPA().getEndDate()));

            drivingDangerVisibility = value.getSSPA().isDrivingDanger() ?
                    View.VISIBLE
                    :
                    View.GONE;

        } else if (value.getUser() != null) {

            title = value.getUser().getDescription();
            endDate = String.format(Locale.getDefault(), mTextUtils.getString(R.string.prescription_list_item_end_date), mDateUtils.getFormatDDMMYYY(value.getUser().getEndDate()));

            drivingDangerVisibility = value.getUser().isDrivingDanger() ?
                    View.VISIBLE
                    :
                    View.GONE;
        }

        prescriptionItemListViewModel.setTitle(title);
        prescriptionItemListViewModel.setDrivingDangerVisibility(drivingDangerVisibility);
        // The SSPA posology is lowercased here. A null posology is stored as an empty string,
        // which the alert block below may replace.
        prescriptionItemListViewModel.setPosology(posology != null ? posology.toLowerCase(Locale.getDefault()) : "");
        prescriptionItemListViewModel.setEndDate(endDate);

        AlertModelDomain alert = value.getAlert();

        // The check reads the local posology and not the model field, so it runs for user
        // prescriptions and for rows with neither part, but never after an SSPA posology.
        if (alert != null && posology == null) {

            // A quantity of zero or less, or a null unit id, replaces the text with the "no
            // posology" string.
            if (alert.getQuantity() > 0 && alert.getUnitID() != null) {

                // The pattern "###.#" keeps at most one decimal and drops a zero fraction, so 1.5
                // gives "1.5" and 2 gives "2".
                prescriptionItemListViewModel.setPosology(new DecimalFormat("###.#").format(alert.getQuantity()));

                // A null unit id is already ruled out by the outer check, so this test only skips
                // an empty unit id.
                if (alert.getUnitID() != null && !alert.getUnitID().isEmpty()) {
                    prescriptionItemListViewModel.setPosology(prescriptionItemListViewModel.getPosology() + " " + mPosologyUnitDecoder.getUnitText(alert.getUnitID()));
                }

                // Period ids 3 and 4 append only the period text. Other ids append the interval
                // template filled with the period number and period text, but only when the period
                // number is above zero. For example, quantity 2, a unit and period number 8 give
                // "2 <unit> " plus the filled template.
                if (alert.getPeriodID() == 3 || alert.getPeriodID() == 4) {
                    prescriptionItemListViewModel.setPosology(prescriptionItemListViewModel.getPosology() + " " + mPosologyUnitDecoder.getPeriodText(alert.getPeriodID()));
                } else {
                    if (alert.getPeriodNumber() > 0) {
                        prescriptionItemListViewModel.setPosology(
                                prescriptionItemListViewModel.getPosology() + " " +
                                        String.format(Locale.getDefault(), mTextUtils.getString(R.string.prescription_list_item_interval_posology), alert.getPeriodNumber(), mPosologyUnitDecoder.getPeriodText(alert.getPeriodID()))
                        );
                    }
                }
            } else {
                prescriptionItemListViewModel.setPosology(mTextUtils.getString(R.string.prescription_no_posology));
            }
        }

        // Period 4 always hides the calendar icon, and period 3 hides it only when all six meal
        // codes contain "N". Any other case shows it. The meal strings must be non-null here,
        // because contains is called on each.
        if (alert != null) {
            if (alert.getPeriodID() == 3 && alert.getFast().contains("N") && alert.getBreakfast().contains("N") && alert.getLunch().contains("N") && alert.getBreak().contains("N") && alert.getDinner().contains("N") && alert.getNight().contains("N")) {
                prescriptionItemListViewModel.setShowCalendarIcon(false);
            } else if (alert.getPeriodID() == 4) {
                prescriptionItemListViewModel.setShowCalendarIcon(false);
            } else {
                prescriptionItemListViewModel.setShowCalendarIcon(true);
            }
        }

        // The source prescription is kept on the row, so later actions can reach it.
        prescriptionItemListViewModel.setDomainModel(value);

        return prescriptionItemListViewModel;

    }

    @Override
    protected PrescriptionModelDomain untransform(PrescriptionItemListViewModel value) {
        // Reverse mapping returns null for every input.
        return null;
    }

}
