/*
 * Represents one prescription backed by either an SSPA record or a user-entered record, along with
 * an optional alert, image, observations and a description string. Most accessors forward to
 * whichever record is present. They check the SSPA record first, so when both records are set the
 * SSPA values win and the user-record values are hidden. With neither record set, forwarding
 * getters fall back to null, 0 or an empty string, and forwarding setters do nothing. Instances
 * come from the public no-argument constructor or from the nested Builder, and clone makes a copy
 * whose nested records are cloned as well.
 */
package es.landavo.miprescripcion.domain.model;

import es.landavo.miprescripcion.domain.function.PosologyUnitDecoder;

import java.text.DecimalFormat;

public class PrescriptionModelDomain implements Cloneable {

    //LOCAL ID PRESCRIPTION
    private long mId;

    //TYPE PRESCRIPTION
    private PrescriptionUserSignupModelDomain mUser;
    /**
     * Checked before mUser in every forwarding method, so a non-null SSPA record decides every
     * forwarded value even when a user record is also set.
     */
    private PrescriptionSSPASignupModelDomain mSSPA;
    private AlertModelDomain mAlert;

    /**
     * These two dates live on this object itself and are filled only by the Builder, then read
     * back through getBasicInitialDate and getBasicEndDate. getInitialDate, getEndDate and their
     * setters use the nested record's dates instead.
     */
    private long mInitialDate;
    private long mEndDate;
    private String mObservations;
    private PrescriptionImageModelDomain mImage;

    private String mDescriptionCIMA;

    public PrescriptionModelDomain() {
    }

    private PrescriptionModelDomain(Builder builder) {
        setId(builder.mId);
        setUser(builder.mUser);
        setSSPA(builder.mSSPA);
        setAlert(builder.mAlert);
        // Assigned directly rather than through the setters, because setInitialDate and setEndDate
        // forward to the nested record and would leave these two fields at 0.
        mInitialDate = builder.mInitialDate;
        mEndDate = builder.mEndDate;
        setObservations(builder.mObservations);
        setDescriptionCIMA(builder.mDescriptionCIMA);
    }

    public String getNationalCode() {
        if (mSSPA != null)
            return mSSPA.getNationalCode();
        else if (mUser != null)
            return mUser.getNationalCode();
        else
            return null;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public PrescriptionUserSignupModelDomain getUser() {
        return mUser;
    }

    public void setUser(PrescriptionUserSignupModelDomain user) {
        mUser = user;
    }

    public PrescriptionSSPASignupModelDomain getSSPA() {
        return mSSPA;
    }

    public void setSSPA(PrescriptionSSPASignupModelDomain SSPA) {
        mSSPA = SSPA;
    }

    public AlertModelDomain getAlert() {
        return mAlert;
    }

    public void setAlert(AlertModelDomain alert) {
        mAlert = alert;
    }

    public String getObservations() {
        return mObservations;
    }

    public void setObservations(String observations) {
        mObservations = observations;
    }

    public void setImage(PrescriptionImageModelDomain image) {
        mImage = image;
    }

    public PrescriptionImageModelDomain getImage() {
        return mImage;
    }

    public void setEndDate(long date) {
        if (mSSPA != null)
            mSSPA.setEndDate(date);
        else if (mUser != null)
            mUser.setEndDate(date);
    }

    public void setInitialDate(long date) {
        if (mSSPA != null)
            mSSPA.setInitialDate(date);
        else if (mUser != null)
            mUser.setInitialDate(date);
    }

    /**
     * Returns 0 when neither record is present, which is also the default for a date that was
     * never set.
     */
    public long getInitialDate() {
        if (mSSPA != null)
            return mSSPA.getInitialDate();
        else if (mUser != null)
            return mUser.getInitialDate();
        else
            return 0;
    }

    public long getEndDate() {
        if (mSSPA != null)
            return mSSPA.getEndDate();
        else if (mUser != null)
            return mUser.getEndDate();
        else
            return 0;
    }

    public long getBasicEndDate() {
        return mEndDate;
    }

    public long getBasicInitialDate() {
        return mInitialDate;
    }

    public String getPosology() {
        if (mSSPA != null) //SSPA
            return mSSPA.getPosology();
        else if (mUser != null) { //USER
            // User records build the text from the alert quantity and the pharmaceutical form,
            // with the number formatted using the default locale's separator. With form "tablet",
            // 2.5 gives "2.5 tablet", 2.0 gives "2 tablet" and 1.333 is cut to two decimals as
            // "1.33 tablet". Without an alert, only the form is returned.
            String posology = "";
            if (mAlert != null) {
                DecimalFormat df = new DecimalFormat("#.##");
                posology = df.format(mAlert.getQuantity()) + " ";
            }
            posology += mUser.getPharmaceuticalForm();
            return posology;
        } else //ERROR
            return "";
    }

    /**
     * Whole amounts of 1 or more show without decimals, so 2.0 shows as "2"; other amounts keep
     * their decimal form, so 2.75 shows as "2.75". Returns "" when there is no alert, and the decoder is
     * only used when the alert has a unit ID.
     */
    public String getPosology(PosologyUnitDecoder decoder) {
        String unit = "";
        // Example: quantity 3.0 with a unit ID gives "3 " followed by the decoder's text for that
        // ID. Quantity 0.5 fails the >= 1 test and stays "0.5". A null unit ID leaves just the
        // number.
        if (mAlert != null)
            unit = (mAlert.getQuantity() >= 1 && mAlert.getQuantity() == (int) mAlert.getQuantity() ? String.valueOf((int) mAlert.getQuantity()) : String.valueOf(mAlert.getQuantity())) + (mAlert.getUnitID() != null ? " " + decoder.getUnitText(mAlert.getUnitID()) : "");
        return unit;
    }

    /**
     * Only SSPA records carry a registration, so a user-only prescription yields null.
     */
    public String getRegistration() {
        return mSSPA != null ? mSSPA.getRegistration() : null;
    }

    public String getDescription() {
        if (mSSPA != null) //SSPA
            return mSSPA.getDescription();
        else if (mUser != null) //USER
            return mUser.getDescription();
        else //ERROR
            return null;
    }

    public String getWay() {
        if (mSSPA != null) //SSPA
            return mSSPA.getWay();
        else if (mUser != null) //USER
            return mUser.getWay();
        else //ERROR
            return null;
    }

    public void setWay(String way) {
        if (mSSPA != null) //SSPA
            mSSPA.setWay(way);
        else if (mUser != null) //USER
            mUser.setWay(way);
    }

    public String getProspect() {
        if (mSSPA != null) //SSPA
            return mSSPA.getProspectURL();
        else if (mUser != null) //USER
            return mUser.getProspectURL();
        else //ERROR
            return null;
    }

    public void setProspect(String prospect) {
        if (mSSPA != null) //SSPA
            mSSPA.setProspectURL(prospect);
        else if (mUser != null) //USER
            mUser.setProspectURL(prospect);
    }

    /**
     * True whenever an SSPA record is set, even if a user record is also present.
     */
    public boolean isSSPA() {
        return mSSPA != null;
    }

    /**
     * With neither record set, the flag is dropped, because this class has no field of its own to
     * hold it.
     */
    public void setDrivingDanger(boolean drivingDanger) {
        if (mSSPA != null) //SSPA
            mSSPA.setDrivingDanger(drivingDanger);
        else if (mUser != null) //USER
            mUser.setDrivingDanger(drivingDanger);
    }

    public String getDescriptionCIMA() {
        return mDescriptionCIMA;
    }

    public void setDescriptionCIMA(String descriptionCIMA) {
        this.mDescriptionCIMA = descriptionCIMA;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        Object o = null;
        try {
            o = super.clone();
            PrescriptionModelDomain p = (PrescriptionModelDomain) o;
            if (mUser != null)
                p.mUser = (PrescriptionUserSignupModelDomain) mUser.clone();
            if (mSSPA != null)
                p.mSSPA = (PrescriptionSSPASignupModelDomain) mSSPA.clone();
            if (mAlert != null)
                p.mAlert = (AlertModelDomain) mAlert.clone();
            if (mImage != null)
                p.mImage = (PrescriptionImageModelDomain) mImage.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }

    /**
     * Collects values and passes them to the private constructor in build. It has no image field,
     * and its dates go into the basic date fields rather than into the nested record.
     */
    public static final class Builder {
        private long mId;
        private PrescriptionUserSignupModelDomain mUser;
        private PrescriptionSSPASignupModelDomain mSSPA;
        private AlertModelDomain mAlert;
        private long mInitialDate;
        private long mEndDate;
        private String mObservations;
        private String mDescriptionCIMA;

        public Builder() {
        }

        public Builder mId(long val) {
            mId = val;
            return this;
        }

        public Builder mUser(PrescriptionUserSignupModelDomain val) {
            mUser = val;
            return this;
        }

        public Builder mSSPA(PrescriptionSSPASignupModelDomain val) {
            mSSPA = val;
            return this;
        }

        public Builder mAlert(AlertModelDomain val) {
            mAlert = val;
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

        public Builder mObservations(String val) {
            mObservations = val;
            return this;
        }

        public Builder mDescriptionCIMA(String val) {
            mDescriptionCIMA = val;
            return this;
        }

        public PrescriptionModelDomain build() {
            return new PrescriptionModelDomain(this);
        }
    }
}
