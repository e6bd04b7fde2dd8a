/*
 * Holds a user-entered prescription record as mutable fields with getters, setters and a builder.
 * PrescriptionModelDomain consults it only when no SSPA record is present, and reads its
 * pharmaceutical form to build posology text. clone returns a field-by-field copy and rethrows any
 * failure unchecked.
 */
package es.landavo.miprescripcion.domain.model;

public class PrescriptionUserSignupModelDomain implements Cloneable {

    private String mNationalCode;

    private String mDescription;
    private String mWay;
    private boolean mDrivingDanger;
    private String mProspectURL;

    private long mInitialDate;
    private long mEndDate;

    /**
     * Appended after the formatted alert quantity by PrescriptionModelDomain.getPosology() for
     * user prescriptions.
     */
    private String mPharmaceuticalForm;

    public String getPharmaceuticalForm() {
        return mPharmaceuticalForm;
    }

    public void setPharmaceuticalForm(String mPharmaceuticalForm) {
        this.mPharmaceuticalForm = mPharmaceuticalForm;
    }

    public PrescriptionUserSignupModelDomain() {
    }

    /**
     * All eight builder values pass through the public setters.
     */
    private PrescriptionUserSignupModelDomain(Builder builder) {
        setNationalCode(builder.mNationalCode);
        setDescription(builder.mDescription);
        setWay(builder.mWay);
        setDrivingDanger(builder.mDrivingDanger);
        setProspectURL(builder.mProspectURL);
        setInitialDate(builder.mInitialDate);
        setEndDate(builder.mEndDate);
        setPharmaceuticalForm(builder.mPharmaceuticalForm);
    }

    public String getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(String nationalCode) {
        mNationalCode = nationalCode;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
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

    public long getEndDate() {
        return mEndDate;
    }

    public void setEndDate(long endDate) {
        mEndDate = endDate;
    }

    /**
     * Object.clone copies each field, and all of them are strings or primitives, so the copy
     * shares nothing mutable. Any throwable goes to sneakyThrow, so this override needs no throws
     * clause.
     */
    @Override
    protected Object clone() {
        try {
            return super.clone();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged. At
        // the call in clone, T is inferred as RuntimeException, and the RuntimeException return
        // type lets the caller write throw so the compiler treats that branch as ending.
        throw (T) thrown;
    }


    /**
     * Fields left unset stay null, 0 or false. Each setter returns this for chaining, and build
     * can run repeatedly, each time making a new instance from the current values.
     */
    public static final class Builder {
        private String mNationalCode;
        private String mPharmaceuticalForm;
        private String mDescription;
        private String mWay;
        private boolean mDrivingDanger;
        private String mProspectURL;
        private long mInitialDate;
        private long mEndDate;

        public Builder() {
        }

        public Builder mNationalCode(String val) {
            mNationalCode = val;
            return this;
        }

        public Builder mDescription(String val) {
            mDescription = val;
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

        public Builder mEndDate(long val) {
            mEndDate = val;
            return this;
        }

        public PrescriptionUserSignupModelDomain build() {
            return new PrescriptionUserSignupModelDomain(this);
        }



        public Builder mPharmaceuticalForm(String val) {
            mPharmaceuticalForm = val;
            return this;
        }
    }
}
