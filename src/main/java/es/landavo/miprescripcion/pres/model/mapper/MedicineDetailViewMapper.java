/*
 * Turns a CIMA medicine record into the detail screen view model. Most fields are copied as they
 * are. The authorisation date is formatted by DateUtils, the marketed flag becomes a localised yes
 * or no string through the Context, and the route of administration is shown only when it is
 * unambiguous.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import android.content.Context;
import android.view.View;

import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.model.MedicineDetailViewModel;

import javax.inject.Inject;

public class MedicineDetailViewMapper extends Mapper<MedicineCIMAModelDomain, MedicineDetailViewModel> {

    private final Context mContext;
    private final DateUtils mDateUtils;

    @Inject
    public MedicineDetailViewMapper(Context context, DateUtils dateUtils) {
        this.mContext = context;
        this.mDateUtils = dateUtils;
    }

    @Override
    protected MedicineDetailViewModel transform(MedicineCIMAModelDomain value) {
        // The builder is filled in one chain, so every field comes straight from value at call
        // time.
        return new MedicineDetailViewModel.Builder()
                .mActivePrinciple(value.getActivePrinciple())
                .mProspectUrl(value.getProspectUrl())
                .mAuthorizationDate(mDateUtils.getFormatDDMMYYY(value.getAuthorizationDate()))
                .mDose(value.getDose())
                .mLaboratory(value.getLaboratory())
                .mMarketed(mContext.getString(value.getMarketed() ? R.string.general_yes : R.string.general_no))
                .mName(value.getName())
                .mNationalCode(value.getNationalCode())
                .mWay(value.getWay())
                .mWayVisibility(value.getWays() != null && value.getWays().size() == 1 ? View.VISIBLE : View.GONE)
                .build();
    }

    @Override
    protected MedicineCIMAModelDomain untransform(MedicineDetailViewModel value) {
        // Reverse mapping returns null for every input.
        return null;
    }

}
