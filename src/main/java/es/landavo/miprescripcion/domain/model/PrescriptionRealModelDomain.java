package es.landavo.miprescripcion.domain.model;

/**
 * The class holds no state, and its Builder has no fields; build makes an empty instance.
 */
public class PrescriptionRealModelDomain {

    private PrescriptionRealModelDomain(Builder builder) {
    }

    public static final class Builder {

        public Builder() {
        }

        public PrescriptionRealModelDomain build() {
            return new PrescriptionRealModelDomain(this);
        }
    }
}
