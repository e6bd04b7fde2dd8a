/*
 * Groups a photo string, an alias and food habits, filled by a nested Builder whose values the
 * private constructor copies in through the setters; instances stay mutable through those setters
 * afterwards.
 */
package es.landavo.miprescripcion.domain.model;

public class PersonalDataDomainModel {

    // Fields
    String mPhoto;
    /**
     * These fields have package-level access, so other classes in this package can read or change
     * them without going through the setters.
     */
    String mAlias;
    FoodHabitModelDomain mFoodHabits;

    private PersonalDataDomainModel (Builder builder){
        setPhoto(builder.mPhoto);
        setAlias(builder.mAlias);
        setFoodHabits(builder.mFoodHabits);
    }

    public String getPhoto() {
        return mPhoto;
    }

    public void setPhoto(String _photo) {
        this.mPhoto = _photo;
    }

    public String getAlias() {
        return mAlias;
    }

    public void setAlias(String _alias) {
        this.mAlias = _alias;
    }

    public FoodHabitModelDomain getFoodHabits() {
        return mFoodHabits;
    }

    public void setFoodHabits(FoodHabitModelDomain mFoodHabits) {
        this.mFoodHabits = mFoodHabits;
    }

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        // fields
        private String mPhoto;
        private String mAlias;
        private FoodHabitModelDomain mFoodHabits;



        /**
         * Each builder method stores its argument and returns this builder for chaining; build()
         * then makes a new model from the current values.
         */
        public Builder mPhoto(String _photo){
            this.mPhoto = _photo;
            return this;
        }

        public Builder mAlias(String _alias){
            this.mAlias = _alias;
            return this;
        }

        public Builder mFoodHabits(FoodHabitModelDomain mFoodHabits) {
            this.mFoodHabits = mFoodHabits;
            return this;
        }

        public PersonalDataDomainModel build() {
            return new PersonalDataDomainModel(this);
        }
    }
}
