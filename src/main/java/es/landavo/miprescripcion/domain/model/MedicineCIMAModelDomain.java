/*
 * A mutable description of one medicine that combines name, national code, laboratory, active
 * principle, dose, route data, a leaflet URL and two flags, built through a nested Builder. The
 * private constructor copies each builder field through its setter, and the order of those calls
 * has no effect because every setter writes a separate field. Nothing is validated: unset strings
 * stay null, the authorization date stays 0 and both flags stay false. The mWays list is passed by
 * reference from the builder to the instance and on to every caller of getWays, so all of them see
 * the same list object.
 */
package es.landavo.miprescripcion.domain.model;

import java.util.List;

/**
 * Unlike the other models it does not implement Cloneable, so an independent copy has to be made
 * by rebuilding it through the Builder.
 */
public class MedicineCIMAModelDomain {
    private String mName;

    private String mPharmaceuticalForm;

    private String mNationalCode;

    private String mLaboratory;

    private String mDescription;

    private String mActivePrinciple;

    /**
     * A long, 0 when unset; nothing in this class interprets its unit or converts it.
     */
    private long mAuthorizationDate;

    private boolean mMarketed;

    /**
     * mWay holds a single string, while mWays below holds a list; the two are set separately and
     * are not kept in sync.
     */
    private String mWay;

    private String mDose;

    private String mProspectUrl;

    private boolean mDrivingDanger;

    /**
     * A raw List with no element type, so callers must cast what they read from it. It is also the
     * same object the builder received, so changes made through getWays() are seen by every holder
     * of that reference.
     */
    private List mWays;

    /**
     * Only Builder.build() reaches this; every field, including mDrivingDanger and
     * mPharmaceuticalForm set last, is copied once at construction.
     */
    private MedicineCIMAModelDomain(Builder builder) {

        setName(builder.mName);

        setNationalCode(builder.mNationalCode);

        setLaboratory(builder.mLaboratory);

        setActivePrinciple(builder.mActivePrinciple);

        setAuthorizationDate(builder.mAuthorizationDate);

        setMarketed(builder.mMarketed);

        setWay(builder.mWay);

        setDose(builder.mDose);

        setDescription(builder.mDescription);

        setProspectUrl(builder.mProspectUrl);

        setWays(builder.mWays);

        setDrivingDanger(builder.mDrivingDanger);

        setPharmaceuticalForm(builder.mPharmaceuticalForm);
    }

    public String getPharmaceuticalForm() {

        return mPharmaceuticalForm;
    }

    public void setPharmaceuticalForm(String pharmaceuticalForm) {

        this.mPharmaceuticalForm = pharmaceuticalForm;
    }

    public String getDescription() {

        return mDescription;
    }

    public void setDescription(String description) {

        this.mDescription = description;
    }

    public String getName() {

        return mName;
    }

    public void setName(String name) {

        this.mName = name;
    }

    public String getNationalCode() {

        return mNationalCode;
    }

    public void setNationalCode(String nationalCode) {

        this.mNationalCode = nationalCode;
    }

    public String getLaboratory() {

        return mLaboratory;
    }

    public void setLaboratory(String laboratory) {

        this.mLaboratory = laboratory;
    }

    public String getActivePrinciple() {

        return mActivePrinciple;
    }

    public void setActivePrinciple(String activePrinciple) {

        this.mActivePrinciple = activePrinciple;
    }

    public long getAuthorizationDate() {

        return mAuthorizationDate;
    }

    public void setAuthorizationDate(long authorizationDate) {

        this.mAuthorizationDate = authorizationDate;
    }

    /**
     * Uses a get prefix for a boolean, unlike isDrivingDanger, so both naming styles exist on this
     * class.
     */
    public boolean getMarketed() {

        return mMarketed;
    }

    public void setMarketed(boolean marketed) {

        this.mMarketed = marketed;
    }

    public String getWay() {

        return mWay;
    }

    public void setWay(String way) {

        this.mWay = way;
    }

    public String getDose() {

        return mDose;
    }

    public String getProspectUrl() {

        return mProspectUrl;
    }

    public void setProspectUrl(String prospectUrl) {

        this.mProspectUrl = prospectUrl;
    }

    public void setDose(String dose) {

        this.mDose = dose;
    }

    /**
     * Returns the stored reference itself, possibly null, not a copy.
     */
    public List getWays() {

        return mWays;
    }

    public void setWays(List ways) {

        this.mWays = ways;
    }

    public boolean isDrivingDanger() {

        return mDrivingDanger;
    }

    public void setDrivingDanger(boolean drivingDanger) {

        this.mDrivingDanger = drivingDanger;
    }

    public final static class Builder {

        private String mName;

        private String mPharmaceuticalForm;

        private String mNationalCode;

        private String mLaboratory;

        private String mDescription;

        private String mActivePrinciple;

        private long mAuthorizationDate;

        private boolean mMarketed;

        private String mWay;

        private String mDose;

        private String mProspectUrl;

        /**
         * Public, unlike the other builder fields, so code can assign it directly as well as
         * through mDrivingDanger(boolean); both routes end up in the same value read by the
         * constructor.
         */
        public boolean mDrivingDanger;

        private List mWays;

        public Builder() {
        }

        public Builder mName(String name) {

            this.mName = name;
            return this;
        }

        public Builder mDrivingDanger(boolean drivingDanger) {

            this.mDrivingDanger = drivingDanger;
            return this;
        }

        public Builder mPharmaceuticalForm(String pharmaceuticalForm) {

            this.mPharmaceuticalForm = pharmaceuticalForm;
            return this;
        }

        public Builder mNationalCode(String nationalCode) {

            this.mNationalCode = nationalCode;
            return this;
        }

        public Builder mLaboratory(String laboratory) {

            this.mLaboratory = laboratory;
            return this;
        }

        public Builder mActivePrinciple(String activePrinciple) {

            this.mActivePrinciple = activePrinciple;
            return this;
        }

        public Builder mAuthorizationDate(long authorizationDate) {

            this.mAuthorizationDate = authorizationDate;
            return this;
        }

        public Builder mMarketed(boolean marketed) {

            this.mMarketed = marketed;
            return this;
        }

        public Builder mWay(String way) {

            this.mWay = way;
            return this;
        }

        public Builder mDose(String dose) {

            this.mDose = dose;
            return this;
        }

        public Builder mProspectUrl(String prospectUrl) {

            this.mProspectUrl = prospectUrl;
            return this;
        }

        /**
         * Each call creates a new instance. Scalar fields are copied, but mWays is shared, so two
         * instances built from one builder hold the same list.
         */
        public MedicineCIMAModelDomain build() {

            return new MedicineCIMAModelDomain(this);
        }

        /**
         * Stores the given list reference without copying it; passing null leaves getWays()
         * returning null.
         */
        public Builder mWays(List ways) {

            this.mWays = ways;
            return this;
        }

        public Builder mDescription(String description) {

            this.mDescription = description;
            return this;
        }
    }
}
