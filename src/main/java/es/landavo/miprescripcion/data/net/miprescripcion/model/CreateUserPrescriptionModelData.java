/*
 * Builds the JSON request body for creating a user prescription. The class extends SSPAModelData,
 * so the inherited appKey, apiKey, idDevice and idDeviceMsspa fields go into the same JSON object
 * as the prescription fields. Builder methods collect the prescription values and an optional
 * nested AlertModelData. build() hands the builder to the private constructor, which copies each
 * builder field onto the instance. UpdateUserPrescriptionModelData uses the same JSON keys and the
 * same construction path.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Create User prescription model data used for to make requests
 */

public class CreateUserPrescriptionModelData extends SSPAModelData {

    @SerializedName("Authorization")
    String mAuthorization;

    /**
     * Primitive int, so it is sent as 0 when the builder never sets it.
     */
    @SerializedName("IdPrescripcion")
    int mIdPrescription;

    /**
     * Written as the boolean key esSSPA and defaults to false.
     */
    @SerializedName("esSSPA")
    boolean mIsSSPA;

    @SerializedName("matricula")
    String mRegistration;

    @SerializedName("codigoNacional")
    String mNationalCode;

    /**
     * Both dates are plain Strings, so their format is whatever the caller passes in.
     */
    @SerializedName("fechaInicio")
    String mInitialDate;

    @SerializedName("fechaFin")
    String mEndDate;

    @SerializedName("observaciones")
    String mObservations;

    /**
     * Serialized as a nested JSON object under "alertas" using the keys defined in AlertModelData.
     */
    @Expose
    @SerializedName("alertas")
    private AlertModelData mAlerts;

    /**
     * The inherited fields are package-private in SSPAModelData, which is in the same package, so
     * they are assigned directly here; the prescription fields go through the setters.
     */
    private CreateUserPrescriptionModelData(Builder builder) {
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
     * Each method name repeats the field name with its m prefix and returns this for chaining.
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
         * Returns a new request object on every call, built from the builder's current values.
         */
        public CreateUserPrescriptionModelData build() {
            return new CreateUserPrescriptionModelData(this);
        }
    }

}
