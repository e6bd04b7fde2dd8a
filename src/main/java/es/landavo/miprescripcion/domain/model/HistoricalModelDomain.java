/*
 * Describes one historical event for a medicine: a code, a description, a commercial-brand flag,
 * an event date as a long, a renewal and a prescription. Instances are made only through Builder,
 * since the constructor is private. The dispensation accessors hold no state: the getter always
 * returns null, and both the setter and Builder.mDispensation discard their argument.
 */
package es.landavo.miprescripcion.domain.model;

public class HistoricalModelDomain {

    private String mMedicineCode;
    private String mMedicineDescription;
    private boolean mCommercialBrand;
    /**
     * Stored and returned unchanged as a long; this class does no conversion or validation.
     */
    private long mEventDate;
    private RenewalModelDomain mRenewalModelDomain;
    private Prescription mPrescription;

    private HistoricalModelDomain(Builder builder) {
        setMedicineCode(builder.mMedicineCode);
        setMedicineDescription(builder.mMedicineDescription);
        setCommercialBrand(builder.mCommercialBrand);
        setEventDate(builder.mEventDate);
        setRenewalModelDomain(builder.mRenewalModelDomain);
        // This call has no effect because setDispensationModelDomain has an empty body.
        setDispensationModelDomain(null);
        setPrescription(builder.mPrescription);
    }

    public String getMedicineCode() {
        return mMedicineCode;
    }

    public void setMedicineCode(String mMedicineCode) {
        this.mMedicineCode = mMedicineCode;
    }

    public String getMedicineDescription() {
        return mMedicineDescription;
    }

    public void setMedicineDescription(String mMedicineDescription) {
        this.mMedicineDescription = mMedicineDescription;
    }

    public boolean isCommercialBrand() {
        return mCommercialBrand;
    }

    public void setCommercialBrand(boolean mCommercialBrand) {
        this.mCommercialBrand = mCommercialBrand;
    }

    public long getEventDate() {
        return mEventDate;
    }

    public void setEventDate(long mEventDate) {
        this.mEventDate = mEventDate;
    }

    public RenewalModelDomain getRenewalModelDomain() {
        return mRenewalModelDomain;
    }

    public void setRenewalModelDomain(RenewalModelDomain mRenewalModelDomain) {
        this.mRenewalModelDomain = mRenewalModelDomain;
    }

    /**
     * Always returns null regardless of any earlier setDispensationModelDomain or
     * Builder.mDispensation call, so callers must handle null.
     */
    public DispensationModelDomain getDispensationModelDomain() {
        return null;
    }

    public void setDispensationModelDomain(DispensationModelDomain dispensationModelDomain) {
    }

    public Prescription getPrescription() {
        return mPrescription;
    }

    public void setPrescription(Prescription mPrescription) {
        this.mPrescription = mPrescription;
    }

    /**
     * Fields not set before build() default to null, false or 0 in the built object.
     */
    public static final class Builder {
        private String mMedicineCode;
        private String mMedicineDescription;
        private boolean mCommercialBrand;
        private long mEventDate;
        private RenewalModelDomain mRenewalModelDomain;
        private Prescription mPrescription;

        public Builder() {
        }

        public Builder mMedicineCode(String val) {
            mMedicineCode = val;
            return this;
        }

        public Builder mMedicineDescription(String val) {
            mMedicineDescription = val;
            return this;
        }

        public Builder mCommercialBrand(boolean val) {
            mCommercialBrand = val;
            return this;
        }

        public Builder mEventDate(long val) {
            mEventDate = val;
            return this;
        }

        /**
         * Named mRenewal rather than after its field, but it fills mRenewalModelDomain, which the
         * constructor copies through setRenewalModelDomain.
         */
        public Builder mRenewal(RenewalModelDomain val) {
            mRenewalModelDomain = val;
            return this;
        }

        public Builder mPrescription(Prescription val) {
            mPrescription = val;
            return this;
        }

        /**
         * Returns this for chaining but keeps nothing, so the value passed here never reaches the
         * built object.
         */
        public Builder mDispensation(DispensationModelDomain val) {
            return this;
        }

        public HistoricalModelDomain build() {
            return new HistoricalModelDomain(this);
        }
    }
}
