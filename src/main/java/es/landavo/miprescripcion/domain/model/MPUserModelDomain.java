/*
 * A minimal mutable holder pairing a nullable Integer user id with the mNuhsa string. It is
 * created only through the nested Builder and can be shallow-copied through the clone override.
 */
package es.landavo.miprescripcion.domain.model;

public class MPUserModelDomain implements Cloneable {

    /**
     * Boxed, so it may be null if the builder's mIdUsuario was never called; unboxing it then
     * throws.
     */
    private Integer mIdUsuario;

    private String mNuhsa;

    private MPUserModelDomain(Builder builder) {

        setIdUsuario(builder.mIdUsuario);

        setNuhsa(builder.mNuhsa);
    }

    public Integer getIdUsuario() {

        return mIdUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {

        this.mIdUsuario = idUsuario;
    }

    public String getNuhsa() {

        return mNuhsa;
    }

    public void setNuhsa(String nuhsa) {

        this.mNuhsa = nuhsa;
    }

    /**
     * Object.clone copies both references, which is a shallow copy, and null is returned only if
     * CloneNotSupportedException is raised.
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

    public final static class Builder {

        private Integer mIdUsuario;

        private String mNuhsa;

        public Builder() {
        }

        public Builder mIdUsuario(Integer idUsuario) {

            this.mIdUsuario = idUsuario;
            return this;
        }

        public Builder mNuhsa(String nuhsa) {

            this.mNuhsa = nuhsa;
            return this;
        }

        public MPUserModelDomain build() {

            return new MPUserModelDomain(this);
        }
    }
}
