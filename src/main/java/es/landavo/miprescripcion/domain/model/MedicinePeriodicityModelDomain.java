/*
 * Builds a periodicity entry of the SimpleModelDomain kind through a Builder. The builder collects
 * a code and a name, and build passes them to the inherited setters, leaving the value unset.
 */
package es.landavo.miprescripcion.domain.model;

/**
 * A periodicity option of the posology: its code ("1" to "4") and its display name.
 */
public class MedicinePeriodicityModelDomain extends SimpleModelDomain {

    /**
     * The constructor is private, so entries come only from Builder.build.
     */
    private MedicinePeriodicityModelDomain(Builder builder) {
        setCode(builder.code);
        setName(builder.name);
    }

    public static final class Builder {

        private String code;
        private String name;

        public Builder code(String code) {
            this.code = code;
            return this;
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * Each call makes a new entry from the builder's current code and name; any field left
         * unset stays null.
         */
        public MedicinePeriodicityModelDomain build() {
            return new MedicinePeriodicityModelDomain(this);
        }
    }
}
