/*
 * Turns a calendar entry for one prescription into the view model for a calendar row. transform
 * fills the posology text, title, done state, SSPA marker, unit id and picture fields. The
 * two-argument map overloads add the check-box visibility on top of the base-class map(value).
 * They also apply that to whole lists in the same order.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import android.view.View;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.CalendarPrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.pres.model.CalendarPrescriptionViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CalendarPrescriptionViewMapper extends Mapper<CalendarPrescriptionModelDomain, CalendarPrescriptionViewModel> {

    private final TextUtils mTextUtils;
    private final PosologyUnitDecoder mPosologyUnitDecoder;

    @Inject
    public CalendarPrescriptionViewMapper(TextUtils textUtils, PosologyUnitDecoder posologyUnitDecoder) {
        this.mTextUtils = textUtils;
        this.mPosologyUnitDecoder = posologyUnitDecoder;
    }

    @Override
    protected CalendarPrescriptionViewModel transform(CalendarPrescriptionModelDomain value) {

        // SSPA prescriptions show their posology text as stored, while other prescriptions pass it
        // through the posology unit decoder. The SSPA marker uses INVISIBLE rather than GONE, so
        // it keeps its space in the row.
        CalendarPrescriptionViewModel calendarPrescriptionViewObject = new CalendarPrescriptionViewModel.Builder()
                .mPosology(
                        value.getPrescription().isSSPA() ?
                                value.getPrescription().getPosology()
                                :
                                value.getPrescription().getPosology(mPosologyUnitDecoder))
                .mTitle(value.getPrescription().getDescription())
                .mChecked(value.getTakeRecord().isDone())
                .mSSPAIndicator(value.getPrescription().isSSPA() ? View.VISIBLE : View.INVISIBLE)
                .mPrescriptionUnitId(value.getPrescription().getAlert().getUnitID())
                .build();

        // Stays GONE when the prescription or its image is missing.
        int visibility = View.GONE;

        if (value.getPrescription() != null && value.getPrescription().getImage() != null) {

            PrescriptionImageModelDomain imageObject = value.getPrescription().getImage();

            calendarPrescriptionViewObject.setCarboardImageURI(imageObject.getCardBoard());
            calendarPrescriptionViewObject.setTabletImageURI(imageObject.getTablet());

            // The picture is shown when at least one of the cardboard and tablet URIs passes
            // checkEmpty as non-empty. It is hidden only when both are empty.
            if (mTextUtils.checkEmpty(imageObject.getCardBoard()) && mTextUtils.checkEmpty(imageObject.getTablet())) {
                visibility = View.GONE;
            } else {
                visibility = View.VISIBLE;
            }
        }

        calendarPrescriptionViewObject.setPictureVisibility(visibility);
        // The source domain object is kept on the view model, so handlers can reach the full entry
        // later.
        calendarPrescriptionViewObject.setDomainModel(value);

        return calendarPrescriptionViewObject;

    }

    @Override
    protected CalendarPrescriptionModelDomain untransform(CalendarPrescriptionViewModel value) {
        return null;
    }

    /**
     * Builds the row through the base-class map(value), then sets the check-box to VISIBLE when
     * isCheckable is true and to GONE otherwise.
     */
    public CalendarPrescriptionViewModel map(CalendarPrescriptionModelDomain value, boolean isCheckable) {

        CalendarPrescriptionViewModel calendarPrescriptionViewObject = map(value);

        calendarPrescriptionViewObject.setCheckVisibility( isCheckable ? View.VISIBLE : View.GONE );

        return calendarPrescriptionViewObject;

    }

    /**
     * Returns a new list with one row per input entry, in input order; an empty input gives an
     * empty list. A null list throws NullPointerException in the for-each loop.
     */
    public List<CalendarPrescriptionViewModel> map(List<CalendarPrescriptionModelDomain> value, boolean isCheckable) {

        List<CalendarPrescriptionViewModel> list = new ArrayList<>();

        for (CalendarPrescriptionModelDomain domainObject : value ) {

            list.add(map(domainObject, isCheckable));

        }

        return list;

    }

}
