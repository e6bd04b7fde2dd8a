/*
 * A mutable holder for one intake in the SSPA variant, carrying an intake id, a prescription id, a
 * date string and an mNoTomada flag. Instances come only from the nested Builder, whose values the
 * private constructor copies through the setters. Unset fields keep their defaults, so an intake
 * whose builder never called mNoTomada reports isNoTomada() as false.
 */
package es.landavo.miprescripcion.domain.model;

public class MPTomasSSPAModelDomain implements Cloneable {

    private int mIdToma;

    private int mIdPrescripcion;

    private String mFecha;

    /**
     * The flag is stored in negated form, with true for the not-taken case; a caller converting
     * from a taken flag must invert it, for example taken = true gives mNoTomada(false).
     */
    private boolean mNoTomada;

    /**
     * Private, so Builder.build() is the only creation path; changes made to the builder
     * afterwards do not affect this instance.
     */
    private MPTomasSSPAModelDomain(Builder builder) {

        setIdToma(builder.mIdToma);

        setIdPrescripcion(builder.mIdPrescripcion);

        setFecha(builder.mFecha);

        setNoTomada(builder.mNoTomada);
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

    public boolean isNoTomada() {

        return mNoTomada;
    }

    public void setNoTomada(boolean mNoTomada) {

        this.mNoTomada = mNoTomada;
    }

    public final static class Builder {

        private int mIdToma;

        private int mIdPrescripcion;

        private String mFecha;

        private boolean mNoTomada;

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

        public Builder mNoTomada(boolean mNoTomada) {

            this.mNoTomada = mNoTomada;
            return this;
        }

        /**
         * Returns a new instance on every call, built from the builder's values at that moment.
         */
        public MPTomasSSPAModelDomain build() {

            return new MPTomasSSPAModelDomain(this);
        }

        /**
         * On CloneNotSupportedException the stack trace is printed and null is returned rather
         * than the exception being rethrown.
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
