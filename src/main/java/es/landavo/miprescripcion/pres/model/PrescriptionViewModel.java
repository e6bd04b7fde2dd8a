/*
 * Holds the display values for one prescription: drug data, dates, posology, visibility numbers,
 * image references and the domain object slot inherited from ViewModel. Objects are made only
 * through the nested Builder, whose build() hands itself to the private constructor, which copies
 * each builder field through the public setters. The builder has just one chaining method, for the
 * needing text, so a freshly built object holds null, zero or false in every other field until
 * callers fill them in with the setters. No field is checked or derived, and every getter returns
 * exactly what was last assigned.
 */
package es.landavo.miprescripcion.pres.model;

import java.util.List;

/**
 * Extends ViewModel only to gain the domain model slot; the constructor never touches that slot,
 * so it stays null until setDomainModel is called on the built object.
 */
public class PrescriptionViewModel extends ViewModel{

    /**
     * Kept apart from mPosology and from the flat posology strings further down; each is assigned
     * on its own and nothing here keeps them in step.
     */
    private String mDefaultPosology;
    private String mState;
    private String mName;
    private String mNationalCode;
    private String mLaboratory;
    private String mActivePrinciple;
    /**
     * A bare long, unlike the String dates below; no unit or conversion is applied anywhere in
     * this class.
     */
    private long mAuthorizationDate;
    private boolean mMarketed;
    private String mWay;
    private String mDose;
    private String mProspectUrl;
    /**
     * Visibility values are plain ints passed through untouched; the class gives no meaning to any
     * particular number.
     */
    private int mProspectVisibility;
    private int mPictureVisibility;
    private String mNeeding;
    private String mDescription;
    private PosologyViewModel mPosology;
    /**
     * End, initial and renewal dates and the duration are plain strings, so no parsing happens
     * here and nothing checks that the end comes after the start.
     */
    private String mEndDate;
    private String mPrescriptionCode;
    private String mInstructions;
    /**
     * Raw List with no element type, so code reading it must cast each element; setWays stores the
     * caller's list itself, so later changes to that list show through here.
     */
    private List mWays;
    private List mHistory;
    private String mInitialDate;
    private String mRenewalDate;
    private String mDuration;
    private String mPosologyQuantity;
    private String mPosologyUnitType;
    private String mPosologyPeriodicity;
    private boolean mAdviseActive;
    private String mTakeHour;
    private String mRegistration;
    private String mImageCardboard;
    private String mImageTablet;
    private int mDurationVisibility;
    private int mNationalCodeVisibility;
    private boolean mEditableEndDate;
    /**
     * Has no Builder counterpart and is not copied by the constructor, so it is false after
     * build() until setEditableInitialDate is called.
     */
    private boolean mEditableInitialDate;
    private boolean mIsSspa;


    /**
     * Each setter is a plain assignment, so the order of these calls does not matter and no value
     * is checked or rejected.
     */
    private PrescriptionViewModel(Builder builder) {
        setName(builder.mName);
        setNationalCode(builder.mNationalCode);
        setLaboratory(builder.mLaboratory);
        setActivePrinciple(builder.mActivePrinciple);
        setAuthorizationDate(builder.mAuthorizationDate);
        setMarketed(builder.mMarketed);
        setWay(builder.mWay);
        setDose(builder.mDose);
        setProspectUrl(builder.mProspectUrl);
        setPictureVisibility(builder.mPictureVisibility);
        setProspectVisibility(builder.mProspectVisibility);
        setNeeding(builder.mNeeding);
        setDescription(builder.mDescription);
        setDefaultPosology(builder.mDefaultPosology);
        setPosology(builder.mPosology);
        setEndDate(builder.mEndDate);
        setPrescriptionCode(builder.mPrescriptionCode);
        setInstructions(builder.mInstructions);
        setWays(builder.mWays);
        setHistory(builder.mHistory);
        setInitialDate(builder.mInitialDate);
        setRenewalDate(builder.mRenewalDate);
        setDuration(builder.mDuration);
        setDurationVisibility(builder.mDurationVisibility);
        setNationalCodeVisibility(builder.mNationalCodeVisibility);
        setState(builder.mState);
        setPosologyQuantity(builder.mPosologyQuantity);
        setPosologyUnitType(builder.mPosologyUnitType);
        setPosologyPeriodicity(builder.mPosologyPeriodicity);
        setAdviseActive(builder.mAdviseActive);
        setTakeHour(builder.mTakeHour);
        setRegistration(builder.mRegistration);
        setImageCardboard(builder.mImageCardboard);
        setImageTablet(builder.mImageTablet);
        setEditableEndDate(builder.mEditableEndDate);
        setIsSspa(builder.mIsSspa);
    }

    public String getDefaultPosology() {return mDefaultPosology;}
    public void setDefaultPosology(String defaultPosology) {this.mDefaultPosology = defaultPosology;}

    public String getState() {return mState;}
    public void setState(String state) {this.mState = state;}

    public void setName(String name) {this.mName = name;}

    public String getNationalCode() {return mNationalCode;}
    public void setNationalCode(String nationalCode) {this.mNationalCode = nationalCode;}

    public void setLaboratory(String laboratory) {this.mLaboratory = laboratory;}

    public void setActivePrinciple(String activePrinciple) {this.mActivePrinciple = activePrinciple;}

    public void setAuthorizationDate(long authorizationDate) {this.mAuthorizationDate = authorizationDate;}

    public void setProspectVisibility(int prospectVisibility) {this.mProspectVisibility = prospectVisibility;}

    public void setPictureVisibility(int pictureVisibility) {this.mPictureVisibility = pictureVisibility;}

    public void setMarketed(boolean marketed) {this.mMarketed = marketed;}

    public String getWay() {return mWay;}
    public void setWay(String way) {this.mWay = way;}

    public String getProspectUrl() {return mProspectUrl;}
    public void setProspectUrl(String prospectUrl) {this.mProspectUrl = prospectUrl;}

    public void setDose(String dose) {this.mDose = dose;}

    public String getNeeding() {return mNeeding;}
    public void setNeeding(String needing) {this.mNeeding = needing;}

    public String getDescription() {return mDescription;}
    public void setDescription(String description) {this.mDescription = description;}

    public PosologyViewModel getPosology() {return mPosology;}
    public void setPosology(PosologyViewModel posology) {this.mPosology = posology;}

    public String getEndDate() {return mEndDate;}
    public void setEndDate(String endDate) {this.mEndDate = endDate;}

    public void setPrescriptionCode(String prescriptionCode) {this.mPrescriptionCode = prescriptionCode;}

    public String getInstructions() {return mInstructions;}
    public void setInstructions(String instructions) {this.mInstructions = instructions;}

    public void setWays(List ways) {this.mWays = ways;}

    /**
     * Like setWays, keeps the caller's list by reference rather than copying it.
     */
    public void setHistory(List history) {this.mHistory = history;}

    /**
     * Its fields mirror the outer class except for the editable initial date flag. build() can be
     * called more than once, and each call gives a new object with the same values, though any
     * lists are shared by reference.
     */
    public static final class Builder {
        private String mDefaultPosology;
        private String mState;
        private String mName;
        private String mNationalCode;
        private String mLaboratory;
        private String mActivePrinciple;
        private long mAuthorizationDate;
        private boolean mMarketed;
        private String mWay;
        private String mDose;
        private String mProspectUrl;
        private int mProspectVisibility;
        private int mPictureVisibility;
        private String mNeeding;
        private String mDescription;
        private PosologyViewModel mPosology;
        private String mEndDate;
        private String mPrescriptionCode;
        private String mInstructions;
        private List mWays;
        private List mHistory;
        private String mInitialDate;
        private String mRenewalDate;
        private String mDuration;
        private int mDurationVisibility;
        private int mNationalCodeVisibility;
        private String mPosologyQuantity;
        private String mPosologyUnitType;
        private String mPosologyPeriodicity;
        private boolean mAdviseActive;
        private String mTakeHour;
        private String mRegistration;
        private String mImageCardboard;
        private String mImageTablet;
        private boolean mEditableEndDate;
        private boolean mIsSspa;

        public Builder() {
        }

        /**
         * The builder's only chaining method; it returns this so that build() can follow in the
         * same expression.
         */
        public Builder mNeeding(String val) {
            mNeeding = val;
            return this;
        }

        /**
         * The private constructor reads this builder's fields directly, and the builder stays
         * usable after the call.
         */
        public PrescriptionViewModel build() {
            return new PrescriptionViewModel(this);
        }
    }

    public void setDuration(String duration) {this.mDuration = duration;}
    public String getDuration() {return this.mDuration;}

    public void setDurationVisibility(int durationVisibility) {this.mDurationVisibility = durationVisibility;}
    public int getDurationVisibility() {return this.mDurationVisibility;}

    public void setNationalCodeVisibility(int nationalCodeVisibility) {this.mNationalCodeVisibility = nationalCodeVisibility;}

    public void setPosologyQuantity(String posologyQuantity) {this.mPosologyQuantity = posologyQuantity;}

    public void setPosologyUnitType(String posologyUnitType) {this.mPosologyUnitType = posologyUnitType;}

    public void setPosologyPeriodicity(String posologyPeriodicity) {this.mPosologyPeriodicity = posologyPeriodicity;}


    public boolean isAdviseActive() {return mAdviseActive;}
    public void setAdviseActive(boolean adviseActive) {this.mAdviseActive = adviseActive;}

    public void setTakeHour(String takeHour) {this.mTakeHour = takeHour;}
    public String getTakeHour() {return this.mTakeHour;}

    public void setRegistration(String registration) {this.mRegistration = registration;}
    public String getRegistration() {return this.mRegistration;}

    public void setImageCardboard(String imageCardboard) {this.mImageCardboard = imageCardboard;}
    public String getImageCardboard() {return this.mImageCardboard;}

    public void setImageTablet(String imageTablet) {this.mImageTablet = imageTablet;}
    public String getImageTablet() {return this.mImageTablet;}

    public void setEditableEndDate(boolean editableEndDate) {this.mEditableEndDate = editableEndDate;}
    public boolean isEditableEndDate() {return this.mEditableEndDate;}

    public boolean isEditableInitialDate() {return this.mEditableInitialDate;}
    public void setEditableInitialDate(boolean editableInitialDate) {this.mEditableInitialDate = editableInitialDate;}

    public boolean isSspa() {return this.mIsSspa;}
    public void setIsSspa(boolean isSspa) {mIsSspa = isSspa;}

    public void setInitialDate(String initialDate) {this.mInitialDate = initialDate;}

    public String getInitialDate() {return this.mInitialDate;}

    public void setRenewalDate(String renewalDate) {this.mRenewalDate = renewalDate;}

    public String getRenewalDate() {return this.mRenewalDate;}

}
