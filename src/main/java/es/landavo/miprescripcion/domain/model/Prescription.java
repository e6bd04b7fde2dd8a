package es.landavo.miprescripcion.domain.model;

public class Prescription {

    private PosologyModelDomain mPosology;

    /**
     * A null posology is accepted. MedicineSSPAModelDomain dereferences this posology without a
     * check when it derives the last posology.
     */
    private Prescription(Prescription.Builder builder) {
        setPosology(builder.mPosology);
    }

    public PosologyModelDomain getPosology() {
        return mPosology;
    }

    public void setPosology(PosologyModelDomain _posology) {
        this.mPosology = _posology;
    }

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        // fields
        private PosologyModelDomain mPosology;

        /**
         * Sets posology.
         *
         * @param posology the new posology
         * @return this builder
         */
        public Prescription.Builder mPosology(PosologyModelDomain posology){
            this.mPosology = posology;
            return this;
        }

        /**
         * Create the model object with the configured fields
         * @return the model object.
         */
        public Prescription build(){
            return new Prescription(this);
        }
    }
}
