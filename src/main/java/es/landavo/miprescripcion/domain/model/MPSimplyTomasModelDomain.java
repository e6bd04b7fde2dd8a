/*
 * A small mutable record of one intake, created through its Builder, that links an id, a date
 * string, a taken flag and a prescription id held as a String. The private constructor copies the
 * four builder values through the setters, and fields that were not set stay 0, null or false.
 */
package es.landavo.miprescripcion.domain.model;

public class MPSimplyTomasModelDomain implements Cloneable {

    private int mIdToma;

    private String mFecha;

    /**
     * Package-private, unlike mIdToma and mFecha, so code in this package can read or replace it
     * directly without going through setPrescriptionId.
     */
    String mPrescriptionId;

    /**
     * Also package-private; isTomada and setmTomada are its accessors, and it is false unless the
     * builder set it.
     */
    boolean mTomada;

    /**
     * Reachable only from Builder.build(); the setter order is free because each setter writes one
     * independent field.
     */
    private MPSimplyTomasModelDomain(Builder builder) {

        setIdToma(builder.mIdToma);

        setFecha(builder.mFecha);

        setmTomada(builder.mTomada);

        setPrescriptionId(builder.mPrescriptionId);
    }

    public boolean isTomada() {
        return mTomada;
    }

    public void setmTomada(boolean mTomada) {
        this.mTomada = mTomada;
    }

    public String getPrescriptionId() {
        return mPrescriptionId;
    }

    public void setPrescriptionId(String mPrescriptionId) {
        this.mPrescriptionId = mPrescriptionId;
    }

    public int getIdToma() {

        return mIdToma;
    }

    public void setIdToma(int mIdToma) {

        this.mIdToma = mIdToma;
    }

    public void setFecha(String mFecha) {

        this.mFecha = mFecha;
    }

    public final static class Builder {

        private int mIdToma;

        private String mFecha;

        String mPrescriptionId;

        boolean mTomada;

        public Builder() {
        }

        public Builder mIdToma(int mIdToma) {

            this.mIdToma = mIdToma;
            return this;
        }

        public Builder mFecha(String mFecha) {

            this.mFecha = mFecha;
            return this;
        }

        public Builder mTomada(boolean mTomada) {

            this.mTomada = mTomada;
            return this;
        }

        public Builder mPrescriptionId(String mPrescriptionId) {

            this.mPrescriptionId = mPrescriptionId;
            return this;
        }

        public MPSimplyTomasModelDomain build() {

            return new MPSimplyTomasModelDomain(this);
        }

        /**
         * Prints the stack trace and returns null on CloneNotSupportedException, so callers must
         * handle a null result.
         */
        @Override
        protected Object clone() {

            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {

                e.printStackTrace();
                return null;
            }
        }
    }
}
