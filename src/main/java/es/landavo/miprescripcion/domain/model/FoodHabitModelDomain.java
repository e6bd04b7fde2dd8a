/*
 * Holds six meal-slot strings, built through Builder, whose build() passes itself to the public
 * constructor that copies every value via the setters. AlertModelDomain carries the same six slot
 * names, but unlike it this class has no check over the slots and no clone.
 */
package es.landavo.miprescripcion.domain.model;

public class FoodHabitModelDomain {

    /**
     * The six fields have package-private access, so other classes in this package can read and
     * write them directly, bypassing the setters.
     */
    String mFast;
    String mBreakfast;
    String mLunch;
    String mBreak;
    String mDinner;
    String mNight;

    /**
     * Public, so a Builder can also be passed in directly instead of calling build(); any slot not
     * set on the builder becomes null.
     */
    public FoodHabitModelDomain(Builder builder) {
        setFast(builder.mFast);
        setBreakfast(builder.mBreakfast);
        setLunch(builder.mLunch);
        setBreak(builder.mBreak);
        setDinner(builder.mDinner);
        setNight(builder.mNight);
    }

    public String getFast() {
        return mFast;
    }

    public void setFast(String mFast) {
        this.mFast = mFast;
    }

    public String getBreakfast() {
        return mBreakfast;
    }

    public void setBreakfast(String mBreakfast) {
        this.mBreakfast = mBreakfast;
    }

    public String getLunch() {
        return mLunch;
    }

    public void setLunch(String mLunch) {
        this.mLunch = mLunch;
    }

    public String getBreak() {
        return mBreak;
    }

    public void setBreak(String mBreak) {
        this.mBreak = mBreak;
    }

    public String getDinner() {
        return mDinner;
    }

    public void setDinner(String mDinner) {
        this.mDinner = mDinner;
    }

    public String getNight() {
        return mNight;
    }

    public void setNight(String mNight) {
        this.mNight = mNight;
    }

    /**
     * Each method stores one slot and returns this; build() may be called repeatedly, and each
     * call gives a new instance.
     */
    public static final class Builder {
        private String mFast;
        private String mBreakfast;
        private String mLunch;
        private String mBreak;
        private String mDinner;
        private String mNight;

        public Builder() {
        }

        public Builder mFast(String val) {
            mFast = val;
            return this;
        }

        public Builder mBreakfast(String val) {
            mBreakfast = val;
            return this;
        }

        public Builder mLunch(String val) {
            mLunch = val;
            return this;
        }

        public Builder mBreak(String val) {
            mBreak = val;
            return this;
        }

        public Builder mDinner(String val) {
            mDinner = val;
            return this;
        }

        public Builder mNight(String val) {
            mNight = val;
            return this;
        }

        public FoodHabitModelDomain build() {
            return new FoodHabitModelDomain(this);
        }
    }
}
