/*
 * A mutable holder for a user's display data: id, photo string, photo type and alias. It is built
 * through the nested Builder, and unlike the intake and prescription models it overrides clone on
 * the outer class itself. The id is a boxed Integer, so it may be null.
 */
package es.landavo.miprescripcion.domain.model;

public class MPUserAppModelDomain implements Cloneable {

    /**
     * A boxed Integer that is null when the builder never set it; unboxing it to int in calling
     * code would then throw NullPointerException.
     */
    private Integer mIdUsuario;

    private String mFoto;

    private String mFotoTipo;

    private String mAlias;

    private MPUserAppModelDomain(Builder builder) {

        setIdUsuario(builder.mIdUsuario);

        setFoto(builder.mFoto);

        setFotoTipo(builder.mFotoTipo);

        setAlias(builder.mAlias);
    }

    public Integer getIdUsuario() {

        return mIdUsuario;
    }

    public void setIdUsuario(Integer idUsuario) {

        this.mIdUsuario = idUsuario;
    }

    public String getFoto() {

        return mFoto;
    }

    public void setFoto(String foto) {

        this.mFoto = foto;
    }

    public String getFotoTipo() {

        return mFotoTipo;
    }

    public void setFotoTipo(String fotoTipo) {

        this.mFotoTipo = fotoTipo;
    }

    public String getAlias() {

        return mAlias;
    }

    public void setAlias(String alias) {

        this.mAlias = alias;
    }

    /**
     * Because the class implements Cloneable, Object.clone makes a shallow copy in which both
     * objects share the same Integer and String references, which is harmless since those types
     * are immutable. The null return is kept only for the checked exception.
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

        private String mFoto;

        private String mFotoTipo;

        private String mAlias;

        public Builder() {
        }

        public Builder mIdUsuario(Integer idUsuario) {

            this.mIdUsuario = idUsuario;
            return this;
        }

        public Builder mFoto(String foto) {

            this.mFoto = foto;
            return this;
        }

        public Builder mFotoTipo(String fotoTipo) {

            this.mFotoTipo = fotoTipo;
            return this;
        }

        public Builder mAlias(String alias) {

            this.mAlias = alias;
            return this;
        }

        /**
         * Creates a new instance each call; values set later on the builder do not reach instances
         * already built.
         */
        public MPUserAppModelDomain build() {

            return new MPUserAppModelDomain(this);
        }
    }
}
