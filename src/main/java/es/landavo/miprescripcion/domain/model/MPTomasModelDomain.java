/*
 * A mutable value object for one intake that is linked to a prescription by an int id, built only
 * through its nested Builder. The private constructor copies the builder's four values through the
 * setters. Unset ints stay 0 and unset strings stay null, and no value is validated.
 */
package es.landavo.miprescripcion.domain.model;

public class MPTomasModelDomain implements Cloneable {

    private int mIdToma;

    private int mIdPrescripcion;

    private String mFecha;

    /**
     * Kept as a String, not a boolean, so whatever text the builder received is stored and handed
     * back as is.
     */
    private String mTomada;

    private MPTomasModelDomain(Builder builder) {

        setIdToma(builder.mIdToma);

        setIdPrescripcion(builder.mIdPrescripcion);

        setFecha(builder.mFecha);

        setTomada(builder.mTomada);
    }

    public int getIdToma() {

        return mIdToma;
    }

    public void setIdToma(int mIdToma) {

        this.mIdToma = mIdToma;
    }

    public int getIdPrescripcion() {

        return mIdPrescripcion;
    }

    public void setIdPrescripcion(int mIdPrescripcion) {

        this.mIdPrescripcion = mIdPrescripcion;
    }

    public String getFecha() {

        return mFecha;
    }

    public void setFecha(String mFecha) {

        this.mFecha = mFecha;
    }

    /**
     * Despite the is prefix, this returns the stored String itself, possibly null; callers must
     * interpret or compare that text themselves.
     */
    public String isTomada() {

        return mTomada;
    }

    public void setTomada(String mTomada) {

        this.mTomada = mTomada;
    }

    public final static class Builder {

        private int mIdToma;

        private int mIdPrescripcion;

        private String mFecha;

        private String mTomada;

        public Builder() {
        }

        public Builder mIdToma(int mIdToma) {

            this.mIdToma = mIdToma;
            return this;
        }

        public Builder mIdPrescripcion(int mIdPrescripcion) {

            this.mIdPrescripcion = mIdPrescripcion;
            return this;
        }

        public Builder mFecha(String mFecha) {

            this.mFecha = mFecha;
            return this;
        }

        public Builder mTomada(String mTomada) {

            this.mTomada = mTomada;
            return this;
        }

        /**
         * Each call creates a separate instance from the builder's current values, so one builder
         * can be reused for several intakes.
         */
        public MPTomasModelDomain build() {

            return new MPTomasModelDomain(this);
        }

        /**
         * If Object.clone throws CloneNotSupportedException, the trace is printed and null is
         * returned, so callers must check the result.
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
