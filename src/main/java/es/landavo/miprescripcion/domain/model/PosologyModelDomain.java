/*
 * Describes a dosing schedule: a unit amount and a period count, their ids and display texts, a
 * description and instructions, all filled from a nested Builder. The private constructor copies
 * the builder values through the setters and passes null for the food part. Instances can be
 * changed afterwards through the setters. The unit and period texts have setters but no getters.
 */
package es.landavo.miprescripcion.domain.model;

public class PosologyModelDomain{

    // Fields
    private float mUnits;
    private int mPeriods;
    private String mDescription;
    private String mInstructions;
    private String mUnitId;
    private String mPeriodId;
    private String mUnitText;
    private String mPeriodText;

    /**
     * Copies the texts, ids, description and instructions. The builder's unit type and period type
     * are not copied, so values given to mUnitType or mPeriodType never reach the model.
     */
    private PosologyModelDomain(Builder builder) {

        setUnits(builder.mUnits);
        setPeriods(builder.mPeriods);
        setUnitText(builder.mUnitText);
        setUnitId(builder.mUnitId);
        setPeriodText(builder.mPeriodText);
        setPeriodId(builder.mPeriodId);
        setDescription(builder.mDescription);
        setPosologyFoodModelDomain(null);
        setInstructions(builder.mInstructions);
    }

    /**
     * The id and text of a unit or period are separate strings; setting one does not change the
     * other.
     */
    public String getUnitId (){ return mUnitId; }
    public void setUnitId (String unitId){ mUnitId = unitId; }

    public String getPeriodId (){ return mPeriodId; }
    public void setPeriodId (String periodId){ mPeriodId = periodId; }

    public float getUnits() {
        return mUnits;
    }

    public void setUnits(float mUnits) {
        this.mUnits = mUnits;
    }

    public int getPeriods() {
        return mPeriods;
    }

    public void setPeriods(int mPeriods) {
        this.mPeriods = mPeriods;
    }

    /**
     * The unit and period texts can be set here, but this class declares no getter to read them
     * back.
     */
    public void setUnitText(String unitText) { mUnitText = unitText; }

    public void setPeriodText(String periodText) { mPeriodText = periodText; }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String mDescription) {
        this.mDescription = mDescription;
    }

    /**
     * Has an empty body, so the argument is discarded whatever is passed.
     */
    public void setPosologyFoodModelDomain(PosologyFoodModelDomain mPosologyFoodModelDomain) {
    }

    public String getInstructions() {
        return mInstructions;
    }

    public void setInstructions(String mInstructions) {
        this.mInstructions = mInstructions;
    }

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        // fields
        private float mUnits;
        private int mPeriods;
        /**
         * Accepted by mUnitType and mPeriodType but not read by the model constructor.
         */
        private String mUnitType;
        private String mUnitText;
        private String mUnitId;
        private String mPeriodId;
        private String mPeriodText;
        private String mPeriodType;
        private String mDescription;
        private String mInstructions;

        /**
         * Sets units.
         *
         * @param units the new units
         * @return this builder
         */
        public Builder mUnits(float units){
            this.mUnits = units;
            return this;
        }

        /**
         * Sets periods.
         *
         * @param periods the new periods
         * @return this builder
         */
        public Builder mPeriods(int periods){
            this.mPeriods = periods;
            return this;
        }

        /**
         * Sets unit text.
         *
         * @param unitText the new unit text
         * @return this builder
         */
        public Builder mUnitText(String unitText){
            this.mUnitText = unitText;
            return this;
        }

        public Builder mUnitType(String unitType) {
            this.mUnitType = unitType;
            return this;
        }

        public Builder mPeriodType(String periodType) {
            this.mPeriodType = periodType;
            return this;
        }

        public Builder mDescription(String description) {
            this.mDescription = description;
            return this;
        }

        public Builder mPosologyFoodModelDomain(PosologyFoodModelDomain posologyFoodModelDomain) {
            // The value is ignored
            return this;
        }

        public Builder mInstructions(String instructions) {
            this.mInstructions = instructions;
            return this;
        }

        /**
         * Each call creates a new model from the current values; unset numbers default to 0 and
         * unset strings to null.
         */
        public PosologyModelDomain build() {
            return new PosologyModelDomain(this);
        }

        /**
         * Sets period id.
         *
         * @param period_id the new period id
         * @return this builder
         */
        public Builder mPeriodId(String period_id) {
            this.mPeriodId = period_id;
            return this;
        }

        /**
         * Sets unit id.
         *
         * @param unit_Id the new unit id
         * @return this builder model
         */
        public Builder mUnitId(String unit_Id) {
            this.mUnitId = unit_Id;
            return this;
        }

        public Builder mPeriodText(String periodText) {
            this.mPeriodText = periodText;
            return this;
        }
    }
}
