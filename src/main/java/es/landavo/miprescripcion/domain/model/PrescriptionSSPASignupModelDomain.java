/*
 * Holds the fields of an SSPA-backed prescription record as plain mutable state, with getters and
 * setters that do no checking. Instances come from the no-argument constructor or from the nested
 * Builder, whose values go through the same setters. PrescriptionModelDomain forwards national
 * code, description, posology, way, prospect URL, driving danger, registration and both dates to
 * this object whenever one is present, ahead of its user record. It also clones this object when
 * the container is cloned.
 */
package es.landavo.miprescripcion.domain.model;

public class PrescriptionSSPASignupModelDomain implements Cloneable {

    private String mRegistration;
    /**
     * Defaults to 0 when neither the builder nor setIdState sets it; no range is enforced.
     */
    private int mIdState;
    private String mDescription;
    private String mPosology;
    private String mInstrucitons;
    private String mNationalCode;
    private String mWay;
    private boolean mDrivingDanger;
    private String mProspectURL;
    /**
     * Dates, renewal date and margin are raw long values with no unit or ordering check here, and
     * any builder value left unset stays at 0.
     */
    private long mInitialDate;
    private long mEndDate;
    private long mLastRenewalDate;
    private long mInitialMargin;
    private String mLastDispensationDescription;
    private String mLastDispensationNationalCode;

    public PrescriptionSSPASignupModelDomain() {
    }

    /**
     * Every field goes through its setter, so any check later added to a setter also applies to
     * built instances.
     */
    private PrescriptionSSPASignupModelDomain(Builder builder) {
        setRegistration(builder.mRegistration);
        setIdState(builder.mIdState);
        setDescription(builder.mDescription);
        setPosology(builder.mPosology);
        setInstrucitons(builder.mInstrucitons);
        setNationalCode(builder.mNationalCode);
        setWay(builder.mWay);
        setDrivingDanger(builder.mDrivingDanger);
        setProspectURL(builder.mProspectURL);
        setInitialDate(builder.mInitialDate);
        setLastRenewalDate(builder.mLastRenewalDate);
        setEndDate(builder.mEndDate);
        setInitialMargin(builder.mInitialMargin);
        setLastDispensationDescription(builder.mLastDispensationDescription);
        setLastDispensationNationalCode(builder.mLastDispensationNationalCode);
    }

    public String getRegistration() {
        return mRegistration;
    }

    public void setRegistration(String registration) {
        mRegistration = registration;
    }

    public int getIdState() {
        return mIdState;
    }

    public void setIdState(int idState) {
        mIdState = idState;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    /**
     * Returned as-is by PrescriptionModelDomain.getPosology() when this record is present, unlike
     * the user path, which composes its text from the alert.
     */
    public String getPosology() {
        return mPosology;
    }

    public void setPosology(String posology) {
        mPosology = posology;
    }

    public String getInstrucitons() {
        return mInstrucitons;
    }

    public void setInstrucitons(String instrucitons) {
        mInstrucitons = instrucitons;
    }

    /**
     * Takes precedence over the user record's national code in
     * PrescriptionModelDomain.getNationalCode.
     */
    public String getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(String nationalCode) {
        mNationalCode = nationalCode;
    }

    public String getWay() {
        return mWay;
    }

    public void setWay(String way) {
        mWay = way;
    }

    public boolean isDrivingDanger() {
        return mDrivingDanger;
    }

    public void setDrivingDanger(boolean drivingDanger) {
        mDrivingDanger = drivingDanger;
    }

    public String getProspectURL() {
        return mProspectURL;
    }

    public void setProspectURL(String prospectURL) {
        mProspectURL = prospectURL;
    }

    public long getInitialDate() {
        return mInitialDate;
    }

    public void setInitialDate(long initialDate) {
        mInitialDate = initialDate;
    }

    public long getLastRenewalDate() {
        return mLastRenewalDate;
    }

    public void setLastRenewalDate(long lastRenewalDate) {
        mLastRenewalDate = lastRenewalDate;
    }

    public long getEndDate() {
        return mEndDate;
    }

    /**
     * Written by PrescriptionModelDomain.setEndDate whenever this record exists, because the
     * container checks the SSPA record first.
     */
    public void setEndDate(long endDate) {
        mEndDate = endDate;
    }

    public long getInitialMargin() {
        return mInitialMargin;
    }

    public void setInitialMargin(long initialMargin) {
        mInitialMargin = initialMargin;
    }

    public String getLastDispensationDescription() {
        return mLastDispensationDescription;
    }

    public void setLastDispensationDescription(String lastDispensationDescription) {
        mLastDispensationDescription = lastDispensationDescription;
    }

    public String getLastDispensationNationalCode() {
        return mLastDispensationNationalCode;
    }

    public void setLastDispensationNationalCode(String lastDispensationNationalCode) {
        mLastDispensationNationalCode = lastDispensationNationalCode;
    }

    /**
     * Declared protected, yet PrescriptionModelDomain can call it because both classes share a
     * package.
     */
    @Override
    protected Object clone() {

        // Object.clone throws CloneNotSupportedException only for classes that do not implement
        // Cloneable, so here the copy is returned. All fields are strings or primitives, so the
        // field-by-field copy shares nothing mutable with the original.
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Mirrors every field of the outer class, and any field never set keeps its Java default of
     * null, 0 or false. build may be called more than once, and each call gives a new instance
     * with the builder's current values.
     */
    public static final class Builder {
        private String mLastDispensationDescription;
        private String mLastDispensationNationalCode;
        private String mRegistration;
        private int mIdState;
        private String mDescription;
        private String mPosology;
        private String mInstrucitons;
        private String mNationalCode;
        private String mWay;
        private boolean mDrivingDanger;
        private String mProspectURL;
        private long mInitialDate;
        private long mLastRenewalDate;
        private long mEndDate;
        private long mInitialMargin;

        public Builder() {
        }

        /**
         * Each method stores one value and returns this builder so calls can be chained; a later
         * call for the same field overwrites the earlier value.
         */
        public Builder mLastDispensationDescription(String val) {
            mLastDispensationDescription = val;
            return this;
        }

        public Builder mLastDispensationNationalCode(String val) {
            mLastDispensationNationalCode = val;
            return this;
        }

        public Builder mRegistration(String val) {
            mRegistration = val;
            return this;
        }

        public Builder mIdState(int val) {
            mIdState = val;
            return this;
        }

        public Builder mDescription(String val) {
            mDescription = val;
            return this;
        }

        public Builder mPosology(String val) {
            mPosology = val;
            return this;
        }

        public Builder mInstrucitons(String val) {
            mInstrucitons = val;
            return this;
        }

        public Builder mNationalCode(String val) {
            mNationalCode = val;
            return this;
        }

        public Builder mWay(String val) {
            mWay = val;
            return this;
        }

        public Builder mDrivingDanger(boolean val) {
            mDrivingDanger = val;
            return this;
        }

        public Builder mProspectURL(String val) {
            mProspectURL = val;
            return this;
        }

        public Builder mInitialDate(long val) {
            mInitialDate = val;
            return this;
        }

        public Builder mLastRenewalDate(long val) {
            mLastRenewalDate = val;
            return this;
        }

        public Builder mEndDate(long val) {
            mEndDate = val;
            return this;
        }

        public Builder mInitialMargin(long val) {
            mInitialMargin = val;
            return this;
        }

        public PrescriptionSSPASignupModelDomain build() {
            return new PrescriptionSSPASignupModelDomain(this);
        }
    }
}
