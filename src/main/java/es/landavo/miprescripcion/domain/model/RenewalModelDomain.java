/*
 * Wraps a single posology value. The constructor is private, so instances come only from
 * Builder.build, and setPosology can later replace the value, including with null.
 */
package es.landavo.miprescripcion.domain.model;

public class RenewalModelDomain {

    private PosologyModelDomain mPosology;

    private RenewalModelDomain(Builder builder) {
        setPosology(builder.mPosology);
    }



    public PosologyModelDomain getPosology() {
        return mPosology;
    }

    public void setPosology(PosologyModelDomain posology) {
        mPosology = posology;
    }

    public static final class Builder {

        private PosologyModelDomain mPosology;

        public Builder() {
        }

        public Builder mPosology(PosologyModelDomain val) {
            mPosology = val;
            return this;
        }

        public RenewalModelDomain build() {
            return new RenewalModelDomain(this);
        }
    }
}
