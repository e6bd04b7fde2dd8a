/*
 * Holds what one row of a prescription list displays: title, end date, posology text, a posology
 * image id, left and right limit visibilities, a driving danger visibility, a calendar icon flag
 * and a flag marking whether the row was updated with a Cima value. The nested Builder covers only
 * the limit visibilities, posology image and calendar flag. Title, end date, posology and driving
 * danger visibility are set only through the setters after build().
 */
package es.landavo.miprescripcion.pres.model;

public class PrescriptionItemListViewModel extends ViewModel {

    private String mTitle;
    private int mRightLimitVisibility;
    private int mLeftLimitVisibility;
    private String mEndDate;
    private String mPosology;
    private int mImagePosology;
    private int mDrivingDangerVisibility;
    private boolean mShowCalendarIcon;
    /**
     * Never taken from the builder, so every new instance starts false; only
     * setUpdatedWithCimaValue changes it.
     */
    private boolean mUpdatedWithCimaValue = false;

    /**
     * Copies eight builder values; those without a builder method arrive as null for strings and 0
     * for ints.
     */
    private PrescriptionItemListViewModel(Builder builder) {
        setTitle(builder.mTitle);
        setRightLimitVisibility(builder.mRightLimitVisibility);
        setLeftLimitVisibility(builder.mLeftLimitVisibility);
        setEndDate(builder.mEndDate);
        setPosology(builder.mPosology);
        setImagePosology(builder.mImagePosology);
        setDrivingDangerVisibility(builder.mDrivingDangerVisibility);
        setShowCalendarIcon(builder.mShowCalendarIcon);
    }

    public String getTitle() {
        return mTitle;
    }

    public boolean isUpdatedWithCimaValue() {
        return mUpdatedWithCimaValue;
    }

    public void setUpdatedWithCimaValue(boolean updatedWithCimaValue) {
        this.mUpdatedWithCimaValue = updatedWithCimaValue;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public int getRightLimitVisibility() {
        return mRightLimitVisibility;
    }

    public void setRightLimitVisibility(int rightLimitVisibility) {
        this.mRightLimitVisibility = rightLimitVisibility;
    }

    public int getLeftLimitVisibility() {
        return mLeftLimitVisibility;
    }

    public void setLeftLimitVisibility(int leftLimitVisibility) {
        this.mLeftLimitVisibility = leftLimitVisibility;
    }

    public String getEndDate() {
        return mEndDate;
    }

    public void setEndDate(String endDate) {
        this.mEndDate = endDate;
    }

    public String getPosology() {
        return mPosology;
    }

    public void setPosology(String posology) {
        this.mPosology = posology;
    }

    public void setImagePosology(int imagePosology) {
        this.mImagePosology = imagePosology;
    }

    public int getDrivingDangerVisibility() {
        return mDrivingDangerVisibility;
    }

    public void setDrivingDangerVisibility(int drivingDangerVisibility) {
        this.mDrivingDangerVisibility = drivingDangerVisibility;
    }

    public boolean isShowCalendarIcon() {
        return mShowCalendarIcon;
    }

    public void setShowCalendarIcon(boolean showCalendarIcon) {
        this.mShowCalendarIcon = showCalendarIcon;
    }

    /**
     * Each method stores one value and returns this for chaining; any visibility left unset is 0.
     */
    public static final class Builder {
        private String mTitle;
        private int mRightLimitVisibility;
        private int mLeftLimitVisibility;
        private String mEndDate;
        private String mPosology;
        private int mImagePosology;
        private int mDrivingDangerVisibility;
        private boolean mShowCalendarIcon;

        public Builder() {
        }

        public Builder mRightLimitVisibility(int val) {
            mRightLimitVisibility = val;
            return this;
        }

        public Builder mLeftLimitVisibility(int val) {
            mLeftLimitVisibility = val;
            return this;
        }

        public Builder mImagePosology(int val) {
            mImagePosology = val;
            return this;
        }

        public Builder mShowCalendarIcon(boolean val) {
            mShowCalendarIcon = val;
            return this;
        }

        /**
         * Each call makes a new instance from the current builder values, so one builder can be
         * reused for several rows.
         */
        public PrescriptionItemListViewModel build() {
            return new PrescriptionItemListViewModel(this);
        }
    }
}
