/*
 * Turns coded posology fields into display text. Unit codes, period numbers and moment numbers
 * become localized strings read through TextUtils. A compact meal string records whether a meal
 * applies, plus an optional moment digit. The meal helpers work as a pair: getMealString builds
 * that string, and isMealActive and getMealMomentCode read it back. getMealMoment chains the code
 * into getMomentText. assignMealGroup formats a timestamp with DateUtils and matches it against
 * the food habit times to label a dose with a meal group.
 */
package es.landavo.miprescripcion.data.function;

import es.landavo.miprescripcion.data.R;
import es.landavo.miprescripcion.data.utils.TextUtils;
import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.SimpleModelDomain;
import es.landavo.miprescripcion.domain.utils.DateUtils;

public class PosologyUnitDecoderImpl implements PosologyUnitDecoder {

    private final TextUtils mTextUtils;
    private final DateUtils mDateUtils;

    public PosologyUnitDecoderImpl(TextUtils textUtils, DateUtils dateUtils) {
        mTextUtils = textUtils;
        mDateUtils = dateUtils;
    }

    /**
     * Matches the unit code exactly, case included, and returns its localized label. Any code not
     * listed falls through to null, so callers must handle a missing label. A null unit throws
     * NullPointerException, because a switch on a String calls hashCode on it.
     */
    @Override
    public String getUnitText(String unit) {
        switch (unit){
            case "H902":
                return mTextUtils.getString(R.string.posology_unit_dose_s);
            case "H124":
                return mTextUtils.getString(R.string.posology_unit_tablet_s);
            case "H139":
                return mTextUtils.getString(R.string.posology_unit_dragee_s);
            case "H185":
                return mTextUtils.getString(R.string.posology_unit_patch_s);
            case "H117":
            return mTextUtils.getString(R.string.posology_unit_capsule_s);
            case "H161":
                return mTextUtils.getString(R.string.posology_unit_ovule_s);
            case "UC01":
                return mTextUtils.getString(R.string.posology_unit_ui_s);
            case "H141":
                return mTextUtils.getString(R.string.posology_unit_granule_s);
            case "UC02":
                return mTextUtils.getString(R.string.posology_unit_container_s);
            case "UC14":
                return mTextUtils.getString(R.string.posology_unit_can_s);
            case "UC07":
                return mTextUtils.getString(R.string.posology_unit_bottle_s);
            case "H910":
                return mTextUtils.getString(R.string.posology_unit_blister_s);
            case "H904":
                return mTextUtils.getString(R.string.posology_unit_singledose_wrap_s);
            case "H911":
                return mTextUtils.getString(R.string.posology_unit_drop_s);
            case "HUC25":
                return mTextUtils.getString(R.string.posology_unit_needle_s);
            case "H906":
                return mTextUtils.getString(R.string.posology_unit_injectable_s);
            case "H008":
                return mTextUtils.getString(R.string.posology_unit_strip_s);
            case "H120":
                return mTextUtils.getString(R.string.posology_unit_jar_s);
            case "UC11":
                return mTextUtils.getString(R.string.posology_unit_cup_s);
            case "UC12":
                return mTextUtils.getString(R.string.posology_unit_case_s);
            case "H116":
                return mTextUtils.getString(R.string.posology_unit_bar_s);
            case "H905":
                return mTextUtils.getString(R.string.posology_unit_packet_s);
            case "UC15":
                return mTextUtils.getString(R.string.posology_unit_pack_s);
            case "H190":
                return mTextUtils.getString(R.string.posology_unit_implant_s);
            case "H913":
                return mTextUtils.getString(R.string.posology_unit_pen_s);
            case "H468":
                return mTextUtils.getString(R.string.posology_unit_wipe_s);
            case "H128":
                return mTextUtils.getString(R.string.posology_unit_intrauterine_device_s);
            case "H175":
                return mTextUtils.getString(R.string.posology_unit_suppository_s);
            case "H903":
                return mTextUtils.getString(R.string.posology_unit_application_s);
            case "H126":
                return mTextUtils.getString(R.string.posology_unit_monthly_tablet_s);
            case "H125":
                return mTextUtils.getString(R.string.posology_unit_tablet_week_s);
            case "H132":
                return mTextUtils.getString(R.string.posology_unit_enema_s);
            case "H110":
                return mTextUtils.getString(R.string.posology_unit_spray_s);
            case "UC08":
                return mTextUtils.getString(R.string.posology_unit_brik_s);
            case "H900":
                return mTextUtils.getString(R.string.posology_unit_ml_s);
            case "H901":
                return mTextUtils.getString(R.string.posology_unit_g_p);
            case "H907":
                return mTextUtils.getString(R.string.posology_unit_syringe_s);
            case "H113":
                return mTextUtils.getString(R.string.posology_unit_dressing_s);
            case "H150":
                return mTextUtils.getString(R.string.posology_unit_cartridge_s);
            case "UC06":
                return mTextUtils.getString(R.string.posology_unit_canister_s);
            case "UC05":
                return mTextUtils.getString(R.string.posology_unit_pouch_s);
        }

        return null;
    }

    /**
     * Maps period numbers 1 to 4 to localized labels. Any other number, zero or negative included,
     * yields null.
     */
    @Override
    public String getPeriodText(int period) {
        switch (period){
            case 1:
                return mTextUtils.getString(R.string.posology_period_hours);
            case 2:
                return mTextUtils.getString(R.string.posology_period_days);
            case 3:
                return mTextUtils.getString(R.string.posology_period_with_lunch);
            case 4:
                return mTextUtils.getString(R.string.posology_period_demand);
        }
        return null;
    }

    /**
     * Maps moment numbers 1 to 3 to labels. Every other number yields null, including the -1 that
     * getMealMomentCode returns when it finds no moment digit.
     */
    @Override
    public String getMomentText(int moment) {
        switch (moment){
            case 1:
                return mTextUtils.getString(R.string.posology_moment_before);
            case 2:
                return mTextUtils.getString(R.string.posology_moment_at);
            case 3:
                return mTextUtils.getString(R.string.posology_moment_after);
        }

        return null;
    }

    /**
     * The meal is active only when the meal string starts with S.
     */
    @Override
    public boolean isMealActive(String mealString) {
        // Null and empty strings are checked before charAt and count as inactive. Matching is case
        // sensitive, so a lowercase 's' reaches the default branch and is inactive.
        if(mealString != null && mealString.length() > 0){
            switch (mealString.charAt(0)){
                case 'N':
                    return false;
                case 'S':
                    return true;
                default:
                    return false;
            }
        }

        return false;
    }


    /**
     * Returns null whenever the meal string has no readable moment digit, because the -1 from
     * getMealMomentCode hits the null default in getMomentText.
     */
    @Override
    public String getMealMoment(String mealString) {
        return getMomentText(getMealMomentCode(mealString));
    }

    @Override
    public int getMealMomentCode(String mealString) {
        // -1 stands for "no moment" and is returned for null, one-character or non-numeric input.
        int moment = -1;

        // The length must be above 1 so that substring(1, 2) has a second character to read.
        if(mealString != null && mealString.length() > 1){
            try {
                // Reads only the second character, so "S23" gives 2. "SX" throws
                // NumberFormatException, which is logged and leaves -1.
                moment = Integer.parseInt(mealString.substring(1, 2));
            } catch (NumberFormatException e){
                e.printStackTrace();
            }
        }

        return moment;
    }

    @Override
    public String getMealString(boolean mealIsActive, int moment) {
        // Inverse of isMealActive and getMealMomentCode: (true, 2) gives "S2" and (false, -1)
        // gives "N".
        String mealString = mealIsActive ? "S" : "N";

        // Only a non-negative moment is appended. A moment of 12 would give "S12", and
        // getMealMomentCode reads that back as 1.
        if(moment > -1){
            mealString += String.valueOf(moment);
        }

        return mealString;
    }

    @Override
    public SimpleModelDomain assignMealGroup(FoodHabitModelDomain habitModelDomain, long timestamp) {
        // The timestamp's formatted time, with colons removed, is compared with each habit time in
        // the order fast, breakfast, lunch, break, dinner, night; a formatted "08:30", for
        // example, is compared as "0830". The first equal habit wins, so two habits set to the
        // same time resolve to the earlier one in that order. A null habit time never matches,
        // because equals returns false.
        SimpleModelDomain mealGroup = new SimpleModelDomain();

        // Assign meal group name and code
        if( mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getFast())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_fast));
            mealGroup.setCode("MEAL_FAST");
        } else if  (mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getBreakfast())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_breakfast));
            mealGroup.setCode("MEAL_BREAKFAST");
        } else if  (mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getLunch())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_lunch));
            mealGroup.setCode("MEAL_LUNCH");
        } else if  (mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getBreak())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_break));
            mealGroup.setCode("MEAL_BREAK");
        } else if  (mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getDinner())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_dinner));
            mealGroup.setCode("MEAL_DINNER");
        } else if  (mDateUtils.getFormatHHMM(timestamp).replace(":","").equals(habitModelDomain.getNight())){
            mealGroup.setName(mTextUtils.getString(R.string.meal_night));
            mealGroup.setCode("MEAL_NIGHT");
        } else {
            // No habit matched, so the name keeps the formatted time with its colon and the code
            // MEAL_HOUR groups the dose by clock time.
            mealGroup.setName(mDateUtils.getFormatHHMM(timestamp));
            mealGroup.setCode("MEAL_HOUR");
        }

        return mealGroup;
    }
}
