/*
 * Builds the JSON request body for updating a user prescription. Its fields and JSON keys match
 * CreateUserPrescriptionModelData, and it likewise inherits the four key fields from
 * SSPAModelData. A caller fills the Builder, and build() passes it to the private constructor,
 * which copies each value, either directly or through a setter. The nested AlertModelData is
 * written under "alertas".
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Update User prescription model data used for to make requests
 */

public class UpdateUserPrescriptionModelData extends SSPAModelData {

    @SerializedName("Authorization")
    String mAuthorization;

    /**
     * Primitive int that is sent as 0 when the builder never sets it.
     */
    @SerializedName("IdPrescripcion")
    int mIdPrescription;

    @SerializedName("esSSPA")
    boolean mIsSSPA;

    /**
     * matricula and codigoNacional are free Strings with no format or length check.
     */
    @SerializedName("matricula")
    String mRegistration;

    @SerializedName("codigoNacional")
    String mNationalCode;

    /**
     * Start and end dates are Strings with no check that the end date comes after the start.
     */
    @SerializedName("fechaInicio")
    String mInitialDate;

    @SerializedName("fechaFin")
    String mEndDate;

    @SerializedName("observaciones")
    String mObservations;

    /**
     * Nested alert settings serialized as a JSON object; a null value leaves the key out unless
     * Gson uses serializeNulls.
     */
    @Expose
    @SerializedName("alertas")
    private AlertModelData mAlerts;

    /**
     * Inherited package-private fields are assigned directly and the rest go through the public
     * setters; the result is the same because the setters only assign.
     */
    private UpdateUserPrescriptionModelData(Builder builder) {
        mApiKey = builder.mApiKey;
        mIdDevice = builder.mIdDevice;
        setAuthorization(builder.mAuthorization);
        mIdDeviceMsspa = builder.mIdDeviceMsspa;
        setIdPrescription(builder.mIdPrescription);
        mAppKey = builder.mAppKey;
        setSSPA(builder.mIsSSPA);
        setRegistration(builder.mRegistration);
        setNationalCode(builder.mNationalCode);
        setInitialDate(builder.mInitialDate);
        setEndDate(builder.mEndDate);
        setObservations(builder.mObservations);
        setAlerts(builder.mAlerts);
    }

    public void setAuthorization(String authorization) {
        this.mAuthorization = authorization;
    }

    public void setIdPrescription(int idPrescription) {
        this.mIdPrescription = idPrescription;
    }

    public void setSSPA(boolean SSPA) {
        mIsSSPA = SSPA;
    }

    public void setRegistration(String registration) {
        this.mRegistration = registration;
    }

    public void setNationalCode(String nationalCode) {
        this.mNationalCode = nationalCode;
    }

    public void setInitialDate(String initialDate) {
        this.mInitialDate = initialDate;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public void setObservations(String observations) {
        this.mObservations = observations;
    }

    public void setAlerts(AlertModelData alerts) {
        this.mAlerts = alerts;
    }

    /**
     * Chained methods named after the m-prefixed fields, each of which returns the same builder.
     */
    public static final class Builder {

        private String mApiKey;
        private String mIdDevice;
        private String mAuthorization;
        private String mIdDeviceMsspa;
        private int mIdPrescription;
        private String mAppKey;
        private boolean mIsSSPA;
        private String mRegistration;
        private String mNationalCode;
        private String mInitialDate;
        private String mEndDate;
        private String mObservations;
        private AlertModelData mAlerts;

        public Builder mIdPrescription(int idPrescription) {
            this.mIdPrescription = idPrescription;
            return this;
        }

        public Builder mIsSSPA(boolean SSPA) {
            this.mIsSSPA = SSPA;
            return this;
        }

        public Builder mRegistration(String registration) {
            this.mRegistration = registration;
            return this;
        }

        public Builder mNationalCode(String nationalCode) {
            this.mNationalCode = nationalCode;
            return this;
        }

        public Builder mInitialDate(String initialDate) {
            this.mInitialDate = initialDate;
            return this;
        }

        public Builder mEndDate(String endDate) {
            this.mEndDate = endDate;
            return this;
        }

        public Builder mObservations(String observations) {
            this.mObservations = observations;
            return this;
        }

        public Builder mAlerts(AlertModelData alerts) {
            this.mAlerts = alerts;
            return this;
        }

        /**
         * Creates a new request object on every call from the builder's current values.
         */
        public UpdateUserPrescriptionModelData build() {
            return new UpdateUserPrescriptionModelData(this);
        }
    }

}
