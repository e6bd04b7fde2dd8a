/*
 * Carries the details shown for one medicine as strings: name, national code, laboratory, active
 * principle, authorization date, marketed state, way, dose and prospect URL, plus an int
 * visibility for the way. The nested Builder has one chained method per field, and build() hands
 * it to the private constructor, which copies every value through the setters. Instances stay
 * mutable afterwards.
 */
package es.landavo.miprescripcion.pres.model;

public class MedicineDetailViewModel {

    /**
     * Package-private, unlike mWayVisibility, so other classes in this package can read or write
     * these fields directly without the accessors.
     */
    String mName;
    String mNationalCode;
    String mLaboratory;
    String mActivePrinciple;
    String mAuthorizationDate;
    String mMarketed;
    String mWay;
    String mDose;
    String mProspectUrl;
    /**
     * Kept separate from mWay so the way text and whether it is displayed can be set
     * independently; it is 0 if the builder never sets it.
     */
    private int mWayVisibility;

    /**
     * Copies all ten builder values in one pass; any value the builder never received arrives as
     * null, or as 0 for the way visibility.
     */
    private MedicineDetailViewModel(Builder builder) {
        setName(builder.mName);
        setNationalCode(builder.mNationalCode);
        setLaboratory(builder.mLaboratory);
        setActivePrinciple(builder.mActivePrinciple);
        setAuthorizationDate(builder.mAuthorizationDate);
        setMarketed(builder.mMarketed);
        setWay(builder.mWay);
        setDose(builder.mDose);
        setProspectUrl(builder.mProspectUrl);
        setWayVisibility(builder.mWayVisibility);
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

    public String getAuthorizationDate() {
        return mAuthorizationDate;
    }

    public void setAuthorizationDate(String authorizationDate) {
        this.mAuthorizationDate = authorizationDate;
    }

    public String getMarketed() {
        return mMarketed;
    }

    public void setMarketed(String marketed) {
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

    public void setDose(String dose) {
        this.mDose = dose;
    }

    /**
     * Has no matching getter here; the stored URL is reachable through the package-private field.
     */
    public void setProspectUrl(String prospectUrl) {
        this.mProspectUrl = prospectUrl;
    }

    public int getWayVisibility() {
        return mWayVisibility;
    }

    public void setWayVisibility(int wayVisibility) {
        this.mWayVisibility = wayVisibility;
    }

    /**
     * Each method stores one value and returns this for chaining; calling one twice keeps only the
     * last value, and build() may be called repeatedly to create separate instances from the
     * current values.
     */
    public static final class Builder {
        private String mName;
        private String mNationalCode;
        private String mLaboratory;
        private String mActivePrinciple;
        private String mAuthorizationDate;
        private String mMarketed;
        private String mWay;
        private String mDose;
        private String mProspectUrl;
        private int mWayVisibility;

        public Builder() {
        }

        public Builder mName(String val) {
            mName = val;
            return this;
        }

        public Builder mNationalCode(String val) {
            mNationalCode = val;
            return this;
        }

        public Builder mLaboratory(String val) {
            mLaboratory = val;
            return this;
        }

        public Builder mActivePrinciple(String val) {
            mActivePrinciple = val;
            return this;
        }

        public Builder mAuthorizationDate(String val) {
            mAuthorizationDate = val;
            return this;
        }

        public Builder mMarketed(String val) {
            mMarketed = val;
            return this;
        }

        public Builder mWay(String val) {
            mWay = val;
            return this;
        }

        public Builder mDose(String val) {
            mDose = val;
            return this;
        }

        public Builder mProspectUrl(String val) {
            mProspectUrl = val;
            return this;
        }

        public Builder mWayVisibility(int val) {
            mWayVisibility = val;
            return this;
        }

        public MedicineDetailViewModel build() {
            return new MedicineDetailViewModel(this);
        }
    }
}
