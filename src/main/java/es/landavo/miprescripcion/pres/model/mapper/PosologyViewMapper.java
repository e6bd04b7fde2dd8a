/*
 * Turns an alert's dosing schedule into the posology editing view model. The decoder turns period
 * ids, unit ids and meal codes into display text, active flags and meal moments. The raw unit and
 * period ids are kept beside the decoded text, so the view has both.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.AlertModelDomain;
import es.landavo.miprescripcion.pres.model.PosologyViewModel;

import javax.inject.Inject;

public class PosologyViewMapper extends Mapper<AlertModelDomain, PosologyViewModel> {

    private final PosologyUnitDecoder mDecoder;
    private final TextUtils mTextUtils;

    @Inject
    public PosologyViewMapper(PosologyUnitDecoder decoder, TextUtils textUtils) {
        this.mDecoder = decoder;
        this.mTextUtils = textUtils;
    }

    @Override
    protected PosologyViewModel transform(AlertModelDomain value) {

        // Each meal code is read twice, once for whether the meal is active and once for its
        // moment. Fast and night get only the active flag, with no moment.
        return new PosologyViewModel.Builder()
                .mPeriods(value.getPeriodNumber())
                .mPeriodType(mDecoder.getPeriodText(value.getPeriodID()))
                .mUnits(value.getQuantity())
                .mUnitType(mTextUtils.checkEmpty(value.getUnitID()) ? null : mDecoder.getUnitText(value.getUnitID()))
                .mUnitId(value.getUnitID())
                .mPeriodId(value.getPeriodID())
                .mFast(mDecoder.isMealActive(value.getFast()))
                .mBreakfast(mDecoder.isMealActive(value.getBreakfast()))
                .mBreakfastMoment(mDecoder.getMealMoment(value.getBreakfast()))
                .mLunch(mDecoder.isMealActive(value.getLunch()))
                .mLunchMoment(mDecoder.getMealMoment(value.getLunch()))
                .mBreak(mDecoder.isMealActive(value.getBreak()))
                .mBreakMoment(mDecoder.getMealMoment(value.getBreak()))
                .mDinner(mDecoder.isMealActive(value.getDinner()))
                .mDinnerMoment(mDecoder.getMealMoment(value.getDinner()))
                .mNight(mDecoder.isMealActive(value.getNight()))
                .build();
    }

    @Override
    protected AlertModelDomain untransform(PosologyViewModel value) {
        // Reverse mapping returns null for every input.
        return null;
    }

}
