/*
 * Holds the display state of one prescription entry for a calendar view: title, posology text,
 * unit id, tablet and carboard image URIs, icon id, check state and several visibility ints. The
 * nested Builder collects a subset of these values, and build() hands it to the private
 * constructor, which copies them through the public setters. Every field stays mutable afterwards
 * through those setters.
 */
package es.landavo.miprescripcion.pres.model;

import android.view.View;

public class CalendarPrescriptionViewModel extends ViewModel {

    private String mTitle;
    private String mPosology;
    private String mPrescriptionUnitId;

    private int mPictureVisibility;
    private String mTabletImageURI;
    private String mCarboardImageURI;
    private int mPrescriptionIconId;

    private boolean mChecked;
    private int mCheckVisibility;
    private int mSSPAIndicator;

    /**
     * Copies nine builder values through the setters; picture visibility, the two image URIs and
     * the icon id have no builder method, so they always arrive as 0 or null.
     */
    private CalendarPrescriptionViewModel(Builder builder) {
        // Set first and never taken from the builder, so every new instance starts with the check
        // control hidden until setCheckVisibility changes it.
        mCheckVisibility = View.GONE;
        setTitle(builder.mTitle);
        setPosology(builder.mPosology);
        setPictureVisibility(builder.mPictureVisibility);
        setTabletImageURI(builder.mTabletImageURI);
        setCarboardImageURI(builder.mCarboardImageURI);
        setChecked(builder.mChecked);
        setSSPAIndicator(builder.mSSPAIndicator);
        setPrescriptionIconId(builder.mPrescriptionIconId);
        setPrescriptionUnitId(builder.mPrescriptionUnitId);
    }

    public int getCheckVisibility() {
        return mCheckVisibility;
    }

    public void setCheckVisibility(int checkVisibility) {
        this.mCheckVisibility = checkVisibility;
    }

    public String getPrescriptionUnitId() {
        return mPrescriptionUnitId;
    }

    public void setPrescriptionUnitId(String prescriptionUnitId) {
        this.mPrescriptionUnitId = prescriptionUnitId;
    }

    public int getPrescriptionIconId() {
        return mPrescriptionIconId;
    }

    public void setPrescriptionIconId(int prescriptionIconId) {
        this.mPrescriptionIconId = prescriptionIconId;
    }

    public int getSSPAIndicator() {
        return mSSPAIndicator;
    }

    public void setSSPAIndicator(int SSPAIndicator) {
        this.mSSPAIndicator = SSPAIndicator;
    }

    public int getPictureVisibility() {
        return mPictureVisibility;
    }

    public void setPictureVisibility(int pictureVisibility) {
        this.mPictureVisibility = pictureVisibility;
    }

    public String getTabletImageURI() {
        return mTabletImageURI;
    }

    public void setTabletImageURI(String tabletImageURI) {
        this.mTabletImageURI = tabletImageURI;
    }

    public String getCarboardImageURI() {
        return mCarboardImageURI;
    }

    public void setCarboardImageURI(String carboardImageURI) {
        this.mCarboardImageURI = carboardImageURI;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getPosology() {
        return mPosology;
    }

    public void setPosology(String posology) {
        this.mPosology = posology;
    }

    public boolean isChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        this.mChecked = checked;
    }

    /**
     * Each method stores one value and returns the same builder so calls can be chained before
     * build(); a value never set keeps its Java default of null, 0 or false.
     */
    public static final class Builder {
        private String mTitle;
        private String mPosology;
        private int mPictureVisibility;
        private String mTabletImageURI;
        private String mCarboardImageURI;

        private String mPrescriptionUnitId;

        private boolean mChecked;
        private int mSSPAIndicator;
        private int mPrescriptionIconId;

        public Builder() {
        }

        /**
         * The parameter shares the field's name, so the assignment needs this.; without it the
         * parameter would be assigned to itself and the field would stay null.
         */
        public Builder mPrescriptionUnitId(String mPrescriptionUnitId) {
            this.mPrescriptionUnitId = mPrescriptionUnitId;
            return this;
        }

        public Builder mTitle(String val) {
            mTitle = val;
            return this;
        }

        public Builder mPosology(String val) {
            mPosology = val;
            return this;
        }

        public Builder mChecked(boolean val) {
            mChecked = val;
            return this;
        }

        public Builder mSSPAIndicator(int val) {
            mSSPAIndicator = val;
            return this;
        }

        /**
         * Each call creates a new view model from the builder's current values, so one builder can
         * produce several instances.
         */
        public CalendarPrescriptionViewModel build() {
            return new CalendarPrescriptionViewModel(this);
        }
    }
}
