/*
 * Converts a prescription domain model into the view model for the prescription detail screen,
 * with formatted dates, hours and strings, and defaults wherever the source leaves a value out.
 * transform reads the optional SSPA, alert, image and user parts of the input and writes them onto
 * a built PrescriptionViewModel. It then calls calculateDuration, which parses back the date texts
 * just written, applies the SSPA or user dates, and sets a day count and its visibility.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import android.view.View;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionSSPASignupModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.model.PosologyViewModel;
import es.landavo.miprescripcion.pres.model.PrescriptionViewModel;
import es.landavo.miprescripcion.pres.ui.prescription.detail.PrescriptionStateDecoder;

import java.util.Locale;

public class PrescriptionViewMapper extends Mapper<PrescriptionModelDomain, PrescriptionViewModel> {

    private final PosologyUnitDecoder mUnitDecoder;
    private final PosologyViewMapper mPosologyViewMapper;
    private final PrescriptionStateDecoder mDecoder;
    private final DateUtils mDateUtils;
    private final TextUtils mTextUtils;

    public PrescriptionViewMapper(PrescriptionStateDecoder decoder, PosologyUnitDecoder unitDecoder, PosologyViewMapper posologyViewMapper, DateUtils dateUtils, TextUtils textUtils) {
        this.mUnitDecoder = unitDecoder;
        this.mPosologyViewMapper = posologyViewMapper;
        this.mDecoder = decoder;
        this.mDateUtils = dateUtils;
        this.mTextUtils = textUtils;
    }


    @Override
    protected PrescriptionViewModel transform(PrescriptionModelDomain input) {

        final PrescriptionViewModel output = new PrescriptionViewModel.Builder()
                .mNeeding(input.getObservations())
                .build();

        // These three stay null unless the input has an SSPA part, and are set onto the output
        // either way.
        String instructions = null, renewalDate = null, state = null;

        if (input.getSSPA() != null) {
            // A last renewal date of 0 means there is none, so it becomes an empty string instead
            // of a formatted epoch date.
            renewalDate = input.getSSPA().getLastRenewalDate() == 0 ?
                    "" : mDateUtils.getFormatDDMMYYY(input.getSSPA().getLastRenewalDate());
            instructions = input.getSSPA().getInstrucitons();
            // The literal "nodata", in any case, is swapped for the default instructions text,
            // while a null value passes through unchanged.
            if (instructions != null && instructions.equalsIgnoreCase("nodata")) {
                instructions = mTextUtils.getString(R.string.prescription_instructions_default);
            }
            // The state text is decoded from the SSPA state id together with the formatted initial
            // margin date.
            state = mDecoder.getDescription(input.getSSPA().getIdState(), mDateUtils.getFormatDDMMYYY(input.getSSPA().getInitialMargin()));
        }

        // These are the values used when there is no alert: an empty posology, no take hour, the
        // alert off and a quantity of one.
        PosologyViewModel posologyViewModel = new PosologyViewModel.Builder().build();
        long takeHour = 0;
        boolean alertActive = false;
        float qty = 1;

        // Only prescriptions with a user part allow the start and end dates to be edited.
        final boolean editable = input.getUser() != null;

        if (input.getAlert() != null) {
            takeHour = input.getAlert().getInitialHour();
            alertActive = input.getAlert().isAlerts();
            // Quantities below one are raised to one, so 0.5 becomes 1, which String.valueOf later
            // shows as "1.0".
            qty = input.getAlert().getQuantity() < 1 ? 1 : input.getAlert().getQuantity();
            posologyViewModel = mPosologyViewMapper.map(input.getAlert());

        } else {
            // Without an alert, the posology falls back to period id 3 and takes its text from the
            // unit decoder.
            posologyViewModel.setPeriodId(3);
            posologyViewModel.setPeriodText(mUnitDecoder.getPeriodText(3));
        }


        if (input.getImage() != null) {
            output.setImageCardboard(input.getImage().getCardBoard());
            output.setImageTablet(input.getImage().getTablet());
        }

        final String initialDateText;

        // A start date that is not positive is replaced by today's date.
        if (input.getInitialDate() > 0) {
            initialDateText = mDateUtils.getFormatDDMMYYY(input.getInitialDate());
        } else {
            initialDateText = mDateUtils.getFormatDDMMYYY(System.currentTimeMillis());

        }

        long endDate = input.getEndDate();

        // A missing or non-positive end date defaults to seven days from now.
        if (endDate <= 0) {
            endDate = System.currentTimeMillis() + mDateUtils.getDaysMillis(7);
        }

        final String endDateText = mDateUtils.getFormatDDMMYYY(endDate);

        output.setEditableInitialDate(editable);
        output.setEditableEndDate(editable);
        output.setAdviseActive(alertActive);
        output.setWay(input.getWay());
        output.setPosologyQuantity(String.valueOf(qty));
        output.setInitialDate(initialDateText);
        output.setDefaultPosology(input.getPosology());
        output.setState(state);
        output.setDescription(input.getDescription());
        output.setRenewalDate(renewalDate);
        output.setNationalCode(input.getNationalCode());
        output.setInstructions(instructions);
        output.setEndDate(endDateText);
        output.setRegistration(input.getRegistration());
        output.setProspectUrl(input.getProspect());

        // A take hour of 0 counts as unset and is shown as an empty string.
        if (takeHour != 0) {
            output.setTakeHour(mDateUtils.getFormatHHMM(takeHour));
        } else {
            output.setTakeHour("");
        }

        output.setPosology(posologyViewModel);
        output.setIsSspa(input.isSSPA());

        // This must run last, because calculateDuration parses the initial and end date texts set
        // above.
        calculateDuration(output, input);

        return output;
    }

    /**
     * Works out the treatment length in whole days and whether it is shown. The span in
     * milliseconds is divided by 86,400,000 and rounded, so a span of 3.5 days gives 4.
     */
    private void calculateDuration(PrescriptionViewModel output, PrescriptionModelDomain input) {

        long initialDate = mDateUtils.getCurrentTimeMillisFromDDMMYYYY(output.getInitialDate());
        long endDate = mDateUtils.getCurrentTimeMillisFromDDMMYYYY(output.getEndDate());
        // Days stay hidden unless a positive start date is found, except when the input has
        // neither an SSPA nor a user part.
        int visibilityDays = View.GONE;
        int durationValue = 0;

        if (input.getSSPA() != null) {

            // The last renewal date wins over the SSPA initial date; if neither is positive, the
            // start parsed from the output is kept and days stay hidden.
            if (input.getSSPA().getLastRenewalDate() > 0) {
                initialDate = input.getSSPA().getLastRenewalDate();
                visibilityDays = View.VISIBLE;
            } else if (input.getSSPA().getInitialDate() > 0) {
                initialDate = input.getSSPA().getInitialDate();
                visibilityDays = View.VISIBLE;
            }

            // The SSPA end date is used directly, and the end date parsed from the output is
            // ignored.
            durationValue = Math.round((input.getSSPA().getEndDate() - initialDate) / (60 * 60 * 24 * 1000f));

        } else if (input.getUser() != null) {

            if (input.getUser().getInitialDate() > 0) {
                initialDate = input.getUser().getInitialDate();
                visibilityDays = View.VISIBLE;
            }

            // A non-zero user end date replaces the end date parsed from the output text.
            if (input.getUser().getEndDate() != 0) {
                endDate = input.getUser().getEndDate();
            }

            durationValue = Math.round((endDate - initialDate) / (60 * 60 * 24 * 1000f));

        } else {
            visibilityDays = View.VISIBLE;
            durationValue = Math.round((endDate - initialDate) / (60 * 60 * 24 * 1000f));
        }

        // A negative count, where the end comes before the start, leaves the duration unset,
        // though visibility is still applied below.
        if (durationValue >= 0) {
            output.setDuration(
                    String.format(
                            Locale.getDefault(),
                            mTextUtils.getString(R.string.prescription_days_duration),
                            durationValue));
        }

        output.setDurationVisibility(visibilityDays);

    }

    @Override
    protected PrescriptionModelDomain untransform(PrescriptionViewModel model) {
        return null;
    }
}
