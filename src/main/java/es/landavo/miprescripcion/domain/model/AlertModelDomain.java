/*
 * Holds one medication alert's settings: an on/off flag, a quantity with a unit, period values, an
 * initial hour, six meal-slot strings and a map of take records. Instances come either from the
 * no-arg constructor plus setters or from Builder, whose build() routes every value through the
 * public setters. areAllMealsUnactive reads only the six meal strings. clone() returns a copy
 * whose take records are cloned one by one when the map has entries.
 */
package es.landavo.miprescripcion.domain.model;

import com.google.gson.internal.LinkedTreeMap;

import java.util.Map;

public class AlertModelDomain implements Cloneable {

    private boolean mAlerts;
    private float mQuantity;
    private String mUnitID;
    private int mPeriodNumber;
    private int mPeriodID;
    private long mInitialHour;
    /**
     * Starts as an empty Gson LinkedTreeMap, which iterates in insertion order and needs
     * Comparable keys. Only the no-arg constructor keeps this default, because the Builder path
     * overwrites it with whatever the builder holds, which is null unless set.
     */
    private Map mTakeList = new LinkedTreeMap();

    private String mFast;
    private String mBreakfast;
    private String mLunch;
    private String mBreak;
    private String mDinner;
    private String mNight;

    public AlertModelDomain() {
    }

    /**
     * Copies each builder field through its setter. The take list is assigned last and replaces
     * the default empty map with null unless Builder.mTakeList was called.
     */
    private AlertModelDomain(Builder builder) {
        setAlerts(builder.mAlerts);
        setQuantity(builder.mQuantity);
        setUnitID(builder.mUnitID);
        setPeriodNumber(builder.mPeriodNumber);
        setPeriodID(builder.mPeriodID);
        setInitialHour(builder.mInitialHour);
        setFast(builder.mFast);
        setBreakfast(builder.mBreakfast);
        setLunch(builder.mLunch);
        setBreak(builder.mBreak);
        setDinner(builder.mDinner);
        setNight(builder.mNight);
        setTakeList(builder.mTakeList);
    }

    public Map getTakeList() {
        return mTakeList;
    }

    public void setTakeList(Map pTakeList) {
        this.mTakeList = pTakeList;
    }

    public boolean isAlerts() {
        return mAlerts;
    }

    public void setAlerts(boolean mAlerts) {
        this.mAlerts = mAlerts;
    }

    /**
     * Boxed form of the same flag that isAlerts returns; it is never null because it autoboxes a
     * primitive.
     */
    public Boolean getAlerts() {
        return this.mAlerts;
    }

    public float getQuantity() {
        return mQuantity;
    }

    public void setQuantity(float mQuantity) {
        this.mQuantity = mQuantity;
    }

    public String getUnitID() {
        return mUnitID;
    }

    public void setUnitID(String mUnitID) {
        this.mUnitID = mUnitID;
    }

    public int getPeriodNumber() {
        return mPeriodNumber;
    }

    public void setPeriodNumber(int mPeriodNumber) {
        this.mPeriodNumber = mPeriodNumber;
    }

    public int getPeriodID() {
        return mPeriodID;
    }

    public void setPeriodID(int mPeriodID) {
        this.mPeriodID = mPeriodID;
    }

    public long getInitialHour() {
        return mInitialHour;
    }

    public void setInitialHour(long mInitialHour) {
        this.mInitialHour = mInitialHour;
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
     * Returns true only when all six meal strings equal "N" ignoring case, so "n" also counts. A
     * null slot makes equalsIgnoreCase return false, so one unset meal yields false. For example,
     * fast="n" with the other five "N" gives true, but the same values with lunch null give false.
     */
    public boolean areAllMealsUnactive() {
        // 'N' marks a meal as inactive
        String unactiveMeal = String.valueOf('N');

        boolean fastMealFlag = unactiveMeal.equalsIgnoreCase(this.getFast());
        boolean breakfastMealFlag = unactiveMeal.equalsIgnoreCase(this.getBreakfast());
        boolean lunchFastMealFlag = unactiveMeal.equalsIgnoreCase(this.getLunch());
        boolean breakMealFlag = unactiveMeal.equalsIgnoreCase(this.getBreak());
        boolean dinnerMealFlag = unactiveMeal.equalsIgnoreCase(this.getDinner());
        boolean nightFastMealFlag = unactiveMeal.equalsIgnoreCase(this.getNight());

        return fastMealFlag && breakfastMealFlag && lunchFastMealFlag
                && breakMealFlag && dinnerMealFlag && nightFastMealFlag;
    }

    @Override
    protected Object clone() {
        Object object = null;
        try {
            // Object.clone makes a field-by-field shallow copy, so without the block below the
            // copy would share the take-list map and its records with this instance.
            object = super.clone();
            AlertModelDomain alertModelDomain = (AlertModelDomain) object;
            // When the map is null or empty, the copy keeps the same map reference as the
            // original, so entries later put into one are visible through the other.
            if (alertModelDomain.getTakeList() != null && !alertModelDomain.getTakeList().isEmpty()) {
                Map takeList = new LinkedTreeMap();
                for (Object takeRecord : this.mTakeList.values()) {
                    // Each value is cast to TakeRecordModelDomain, so a value of another type
                    // throws ClassCastException. The new key is the record's getTakeID(), not the
                    // original key, and two records with the same take ID leave only the later
                    // one.
                    takeList.put(((TakeRecordModelDomain) takeRecord).getTakeID(), ((TakeRecordModelDomain) takeRecord).clone());
                }
                alertModelDomain.setTakeList(takeList);
            }
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so super.clone() does not throw here; if it did, the
            // trace would be printed and null returned.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Fluent builder whose setters are named after the fields and return this for chaining. Unset
     * primitives default to false or zero, and unset references default to null.
     */
    public static final class Builder {
        private boolean mAlerts;
        private float mQuantity;
        private String mUnitID;
        private int mPeriodNumber;
        private int mPeriodID;
        private long mInitialHour;

        private String mFast;
        private String mBreakfast;
        private String mLunch;
        private String mBreak;
        private String mDinner;
        private String mNight;

        private Map mTakeList;

        public Builder() {
        }

        public Builder mAlerts(boolean val) {
            mAlerts = val;
            return this;
        }

        public Builder mQuantity(float val) {
            mQuantity = val;
            return this;
        }

        public Builder mUnitID(String val) {
            mUnitID = val;
            return this;
        }

        public Builder mPeriodNumber(int val) {
            mPeriodNumber = val;
            return this;
        }

        public Builder mPeriodID(int val) {
            mPeriodID = val;
            return this;
        }

        public Builder mInitialHour(long val) {
            mInitialHour = val;
            return this;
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

        public Builder mTakeList(Map takeList) {
            mTakeList = takeList;
            return this;
        }

        public AlertModelDomain build() {
            return new AlertModelDomain(this);
        }
    }
}
