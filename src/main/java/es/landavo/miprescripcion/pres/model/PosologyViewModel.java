/*
 * Describes how a medicine is taken: an amount of units and a count of periods, unit and period
 * ids with their texts, a description, six flags for when in the day the dose applies, and time
 * strings for four of those moments. Values are gathered in the nested Builder and copied by the
 * private constructor through the setters. Every field can still be changed afterwards through its
 * setter.
 */
package es.landavo.miprescripcion.pres.model;

public class PosologyViewModel {

    /**
     * A float, so fractional amounts such as 0.5 can be stored, while the period count is a whole
     * number.
     */
    private float mUnits;
    private int mPeriods;

    private String mUnitText;
    private String mPeriodText;
    private String mDescription;

    /**
     * The period is identified by an int but the unit by a String, so callers pass them in those
     * different forms.
     */
    private int mPeriodId;
    private String mUnitId;

    /**
     * Six independent flags with no rule tying them together, so any combination, including none
     * or all, can be set.
     */
    private boolean mFast;
    private boolean mBreakfast;
    private boolean mLunch;
    private boolean mBreak;
    private boolean mDinner;
    private boolean mNight;

    /**
     * Times exist only for breakfast, lunch, break and dinner; fast and night have a flag but no
     * time string.
     */
    private String mBreakfastMoment;
    private String mLunchMoment;
    private String mBreakMoment;
    private String mDinnerMoment;

    /**
     * Copies all seventeen values from the builder in declaration order; unit text, period text
     * and description have no builder method, so they always arrive as null and are set only
     * through the setters afterwards.
     */
    private PosologyViewModel(Builder builder) {
        setUnits(builder.mUnits);
        setPeriods(builder.mPeriods);
        setUnitText(builder.mUnitText);
        setPeriodText(builder.mPeriodText);
        setDescription(builder.mDescription);
        setPeriodId(builder.mPeriodId);
        setUnitId(builder.mUnitId);
        setFast(builder.mFast);
        setBreakfast(builder.mBreakfast);
        setLunch(builder.mLunch);
        setBreak(builder.mBreak);
        setDinner(builder.mDinner);
        setNight(builder.mNight);
        setBreakfastMoment(builder.mBreakfastMoment);
        setLunchMoment(builder.mLunchMoment);
        setBreakMoment(builder.mBreakMoment);
        setDinnerMoment(builder.mDinnerMoment);
    }

    public boolean isFast() {
        return mFast;
    }

    public void setFast(boolean fast) {
        this.mFast = fast;
    }

    public boolean isBreakfast() {
        return mBreakfast;
    }

    public void setBreakfast(boolean breakfast) {
        this.mBreakfast = breakfast;
    }

    public boolean isLunch() {
        return mLunch;
    }

    public void setLunch(boolean lunch) {
        this.mLunch = lunch;
    }

    public boolean isBreak() {
        return mBreak;
    }

    /**
     * The parameter is called aBreak because break is a reserved word in Java.
     */
    public void setBreak(boolean aBreak) {
        this.mBreak = aBreak;
    }

    public boolean isDinner() {
        return mDinner;
    }

    public void setDinner(boolean dinner) {
        this.mDinner = dinner;
    }

    public boolean isNight() {
        return mNight;
    }

    public void setNight(boolean night) {
        this.mNight = night;
    }

    public void setBreakfastMoment(String breakfastMoment) {
        this.mBreakfastMoment = breakfastMoment;
    }

    public void setLunchMoment(String lunchMoment) {
        this.mLunchMoment = lunchMoment;
    }

    public void setBreakMoment(String breakMoment) {
        this.mBreakMoment = breakMoment;
    }

    public void setDinnerMoment(String dinnerMoment) {
        this.mDinnerMoment = dinnerMoment;
    }

    public int getPeriodId() {
        return mPeriodId;
    }

    public void setPeriodId(int periodId) {
        this.mPeriodId = periodId;
    }

    public String getUnitId() {
        return mUnitId;
    }

    public void setUnitId(String unitId) {
        this.mUnitId = unitId;
    }

    public float getUnits() {
        return mUnits;
    }

    public void setUnits(float units) {
        this.mUnits = units;
    }

    public int getPeriods() {
        return mPeriods;
    }

    public void setPeriods(int periods) {
        this.mPeriods = periods;
    }

    public void setUnitText(String unitText) {
        this.mUnitText = unitText;
    }

    public void setPeriodText(String periodText) {
        this.mPeriodText = periodText;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    /**
     * Each method stores one value and returns the same builder for chaining; unset numbers stay 0
     * and unset flags false, so a dose built without calling mUnits has 0 units.
     */
    public static final class Builder {
        private float mUnits;
        private int mPeriods;

        private String mUnitText;
        private String mPeriodText;
        private String mUnitType;
        private String mPeriodType;
        private String mDescription;

        private int mPeriodId;
        private String mUnitId;

        private boolean mFast;
        private boolean mBreakfast;
        private boolean mLunch;
        private boolean mBreak;
        private boolean mDinner;
        private boolean mNight;

        private String mBreakfastMoment;
        private String mLunchMoment;
        private String mBreakMoment;
        private String mDinnerMoment;

        public Builder() {
        }

        public Builder mUnits(float val) {
            mUnits = val;
            return this;
        }

        public Builder mPeriods(int val) {
            mPeriods = val;
            return this;
        }

        public Builder mUnitType(String val) {
            mUnitType = val;
            return this;
        }

        public Builder mPeriodType(String val) {
            mPeriodType = val;
            return this;
        }

        /**
         * Builds from the values set so far, so builder calls made after build() do not affect an
         * instance already returned, and the builder can be reused for another one.
         */
        public PosologyViewModel build() {
            return new PosologyViewModel(this);
        }

        public Builder mUnitId(String val) {
            mUnitId = val;
            return this;
        }

        public Builder mFast(boolean val) {
            mFast = val;
            return this;
        }

        public Builder mBreakfast(boolean val) {
            mBreakfast = val;
            return this;
        }

        public Builder mLunch(boolean val) {
            mLunch = val;
            return this;
        }

        public Builder mBreak(boolean val) {
            mBreak = val;
            return this;
        }

        public Builder mDinner(boolean val) {
            mDinner = val;
            return this;
        }

        public Builder mNight(boolean val) {
            mNight = val;
            return this;
        }

        public Builder mBreakfastMoment(String val) {
            mBreakfastMoment = val;
            return this;
        }

        public Builder mLunchMoment(String val) {
            mLunchMoment = val;
            return this;
        }

        public Builder mBreakMoment(String val) {
            mBreakMoment = val;
            return this;
        }

        public Builder mDinnerMoment(String val) {
            mDinnerMoment = val;
            return this;
        }

        public Builder mPeriodId(int val) {
            mPeriodId = val;
            return this;
        }
    }
}
