package es.landavo.miprescripcion.domain.model;

/**
 * Declares no fields or methods. Its builder is empty and builds an empty instance.
 */
public class PosologyRealModelDomain {

    private PosologyRealModelDomain(Builder builder) {
    }

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

        public PosologyRealModelDomain build() {
            return new PosologyRealModelDomain(this);
        }
    }
}
