/*
 * Extends SimpleModelDomain with a plural name and builds instances from a nested Builder that
 * collects a code plus singular and plural names.
 */
package es.landavo.miprescripcion.domain.model;

public class MedicineUnitModelDomain extends SimpleModelDomain{

    private String mPlurName;

    public void setPlurName(String plurName) {
        mPlurName = plurName;
    }

    /**
     * setName runs twice and the later call wins, so the stored name is the builder's singular
     * name rather than builder.name.
     */
    private MedicineUnitModelDomain(MedicineUnitModelDomain.Builder builder) {
        setCode(builder.code);
        setName(builder.name);
        setValue(builder.value);
        setPlurName(builder.mPlurName);
        setName(builder.mSingName);
    }
    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        // fields
        private String code;
        private String name;
        private String value;
        private String mPlurName;
        private String mSingName;

        public MedicineUnitModelDomain.Builder code(String code) {
            this.code = code;
            return this;
        }

        public MedicineUnitModelDomain.Builder mSingName(String singName) {
            this.mSingName = singName;
            return this;
        }

        public MedicineUnitModelDomain.Builder mPlurName(String plurName) {
            this.mPlurName = plurName;
            return this;
        }

        public MedicineUnitModelDomain build() {
            return new MedicineUnitModelDomain(this);
        }
    }
}
