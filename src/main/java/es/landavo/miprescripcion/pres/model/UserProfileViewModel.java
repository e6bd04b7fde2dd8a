/*
 * Holds what a user profile screen shows: name, age card, validity date, nick, a picture, and six
 * strings named after meals and times of day, from fast through night. Instances come from the
 * nested Builder, which has one chaining method per field. build() passes the builder to the
 * private constructor, which copies every field through the public setters. Any field not set on
 * the builder stays null, and every getter returns exactly what was last assigned.
 */
package es.landavo.miprescripcion.pres.model;

import android.graphics.Bitmap;

public class UserProfileViewModel {

    private String mName;
    private String mAgeCard;
    private String mValidityDate;
    private String mNick;
    /**
     * Held by reference; neither the setter nor the builder copies the Bitmap, so every holder of
     * that reference shares one image.
     */
    private Bitmap mPicture;
    private String mFast;
    private String mBreakfast;
    private String mLunch;
    private String mBreak;
    private String mDinner;
    private String mNight;

    /**
     * The order of these calls carries no meaning, since each setter is a plain assignment with no
     * check.
     */
    private UserProfileViewModel(Builder builder) {
        setName(builder.mName);
        setAgeCard(builder.mAgeCard);
        setValidityDate(builder.mValidityDate);
        setNick(builder.mNick);
        setFast(builder.mFast);
        setBreakfast(builder.mBreakfast);
        setLunch(builder.mLunch);
        setBreak(builder.mBreak);
        setDinner(builder.mDinner);
        setNight(builder.mNight);
        setPicture(builder.mPicture);
    }

    public String getFast() {
        return mFast;
    }

    public void setFast(String fast) {
        this.mFast = fast;
    }

    public String getBreakfast() {
        return mBreakfast;
    }

    public void setBreakfast(String breakfast) {
        this.mBreakfast = breakfast;
    }

    public String getLunch() {
        return mLunch;
    }

    public void setLunch(String lunch) {
        this.mLunch = lunch;
    }

    public String getBreak() {
        return mBreak;
    }

    /**
     * The parameter is named aBreak because break is a reserved word in Java.
     */
    public void setBreak(String aBreak) {
        this.mBreak = aBreak;
    }

    public String getDinner() {
        return mDinner;
    }

    public void setDinner(String dinner) {
        this.mDinner = dinner;
    }

    public String getNight() {
        return mNight;
    }

    public void setNight(String night) {
        this.mNight = night;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public String getAgeCard() {
        return mAgeCard;
    }

    public void setAgeCard(String ageCard) {
        this.mAgeCard = ageCard;
    }

    public void setValidityDate(String validityDate) {
        this.mValidityDate = validityDate;
    }

    public String getNick() {
        return mNick;
    }

    public void setNick(String nick) {
        this.mNick = nick;
    }

    public Bitmap getPicture() {
        return mPicture;
    }

    public void setPicture(Bitmap picture) {
        this.mPicture = picture;
    }

    /**
     * Each chaining method returns this; setting the same field twice keeps the last value.
     */
    public static final class Builder {
        private String mName;
        private String mAgeCard;
        private String mValidityDate;
        private String mNick;
        private Bitmap mPicture;
        private String mFast;
        private String mBreakfast;
        private String mLunch;
        private String mBreak;
        private String mDinner;
        private String mNight;

        public Builder() {
        }

        public Builder mName(String val) {
            mName = val;
            return this;
        }

        public Builder mAgeCard(String val) {
            mAgeCard = val;
            return this;
        }

        public Builder mValidityDate(String val) {
            mValidityDate = val;
            return this;
        }

        public Builder mNick(String val) {
            mNick = val;
            return this;
        }

        public Builder mFast(String val) {
            mFast = val;
            return this;
        }

        public Builder mBreakfast(String val) {
            mBreakfast = val;
            return this;
        }

        public Builder mLunch(String val) {
            mLunch = val;
            return this;
        }

        public Builder mBreak(String val) {
            mBreak = val;
            return this;
        }

        public Builder mDinner(String val) {
            mDinner = val;
            return this;
        }

        public Builder mNight(String val) {
            mNight = val;
            return this;
        }

        /**
         * Unlike its neighbours, the parameter is named picture, so the assignment needs this. to
         * reach the field.
         */
        public Builder mPicture(Bitmap picture) {
            this.mPicture = picture;
            return this;
        }

        /**
         * Each call makes a new profile from the builder's current values, so one builder can
         * produce several profiles that share the same Bitmap.
         */
        public UserProfileViewModel build() {
            return new UserProfileViewModel(this);
        }
    }
}
