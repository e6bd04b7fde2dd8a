package es.landavo.miprescripcion.domain.model;

/**
 * All fields are Strings, so the shallow copy from clone() shares nothing mutable.
 */
public class PrescriptionImageModelDomain implements Cloneable{

    // Fields
    private String mCardBoard;
    private String mTablet;
    private String mNationalCode;

    /**
     * The public no-argument constructor leaves every field null, unlike the builder path.
     */
    public PrescriptionImageModelDomain() {

    }

    private PrescriptionImageModelDomain(Builder builder) {
        setCardBoard(builder.mCardBoard);
        setTablet(builder.mTablet);;
        setNationalCode(builder.mNationalCode);
    }

    public String getCardBoard() {
        return mCardBoard;
    }

    public void setCardBoard(String cardBoard) {
        this.mCardBoard = cardBoard;
    }

    public String getTablet() {
        return mTablet;
    }

    public void setTablet(String tablet) {
        this.mTablet = tablet;
    }

    public String getNationalCode() {
        return mNationalCode;
    }

    public void setNationalCode(String nationalCode) {
        this.mNationalCode = nationalCode;
    }

    /**
     * Returns null instead of throwing if cloning fails. Since the class implements Cloneable, the
     * catch does not run for this class itself.
     */
    @Override
    protected Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }
    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {
        // fields
        private String mCardBoard;
        private String mTablet;
        private String mNationalCode;

        /**
         * Sets card board.
         *
         * @param cardBoard the new card board
         * @return this builder
         */
        public Builder mCardBoard(String cardBoard){
            this.mCardBoard = cardBoard;
            return this;
        }

        /**
         * Sets tablet.
         *
         * @param tablet the new tablet
         * @return this builder
         */
        public Builder mTablet(String tablet){
            this.mTablet = tablet;
            return this;
        }

        /**
         * Sets national code.
         *
         * @param nationalCode the new national code
         * @return this builder
         */
        public Builder mNationalCode(String nationalCode){
            this.mNationalCode = nationalCode;
            return this;
        }

        /**
         * Create the model object with the configured fields
         * @return the model object.
         */
        public PrescriptionImageModelDomain build(){
            return new PrescriptionImageModelDomain(this);
        }
    }
}
