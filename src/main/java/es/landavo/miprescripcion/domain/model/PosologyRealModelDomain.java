package es.landavo.miprescripcion.domain.model;

/**
 * Declares no fields or methods. Its builder is empty and builds nothing.
 */
abstract public class PosologyRealModelDomain {

    /**
     * <b>Builder class.</b>
     * Remember to update this builder when a new field is added.
     */
    public static final class Builder {

    }
}
