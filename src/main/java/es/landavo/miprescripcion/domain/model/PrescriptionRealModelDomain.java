package es.landavo.miprescripcion.domain.model;

/**
 * The class holds no state, and its Builder has no fields and no build method.
 */
public abstract class PrescriptionRealModelDomain {

    public static final class Builder {

        public Builder() {
        }
    }
}
