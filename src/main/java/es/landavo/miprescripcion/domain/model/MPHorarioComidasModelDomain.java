/*
 * Holds an int field, mIdUsuario, and six strings, filled only through Builder since the
 * constructor is private. Its clone() returns a field-by-field copy. Because an int and Strings
 * are immutable, the copy shares no mutable state with the original, so changing either one
 * afterwards leaves the other unchanged.
 */
package es.landavo.miprescripcion.domain.model;

public class MPHorarioComidasModelDomain implements Cloneable {

    private int mIdUsuario;
    private String mAyuno;
    private String mDesayuno;
    private String mAlmuerzo;
    private String mMerienda;
    private String mCena;
    private String mNoche;

    /**
     * Copies each builder value through its setter; unset builder strings become null and the int
     * becomes 0.
     */
    private MPHorarioComidasModelDomain(Builder builder) {
        setIdUsuario(builder.mIdUsuario);
        setAyuno(builder.mAyuno);
        setDesayuno(builder.mDesayuno);
        setAlmuerzo(builder.mAlmuerzo);
        setMerienda(builder.mMerienda);
        setCena(builder.mCena);
        setNoche(builder.mNoche);
    }

    public int getIdUsuario() {
        return mIdUsuario;
    }

    public void setIdUsuario(int mIdUsuario) {
        this.mIdUsuario = mIdUsuario;
    }

    public String getAyuno() {
        return mAyuno;
    }

    public void setAyuno(String mAyuno) {
        this.mAyuno = mAyuno;
    }

    public String getDesayuno() {
        return mDesayuno;
    }

    public void setDesayuno(String mDesayuno) {
        this.mDesayuno = mDesayuno;
    }

    public String getAlmuerzo() {
        return mAlmuerzo;
    }

    public void setAlmuerzo(String mAlmuerzo) {
        this.mAlmuerzo = mAlmuerzo;
    }

    public String getMerienda() {
        return mMerienda;
    }

    public void setMerienda(String mMerienda) {
        this.mMerienda = mMerienda;
    }

    public String getCena() {
        return mCena;
    }

    public void setCena(String mCena) {
        this.mCena = mCena;
    }

    public String getNoche() {
        return mNoche;
    }

    public void setNoche(String mNoche) {
        this.mNoche = mNoche;
    }

    /**
     * Overrides with protected access and no throws clause, so same-package callers get a copy
     * without catching CloneNotSupportedException; the result must be cast back to
     * MPHorarioComidasModelDomain.
     */
    @Override
    protected Object clone() {
        Object object = null;
        try {
            object = super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot occur because the class implements Cloneable; if it did, the trace would be
            // printed and null returned.
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Fluent builder; each setter stores one value and returns this, and each build() call creates
     * a new, independent instance.
     */
    public static final class Builder {
        private int mIdUsuario;
        private String mAyuno;
        private String mDesayuno;
        private String mAlmuerzo;
        private String mMerienda;
        private String mCena;
        private String mNoche;

        public Builder() {
        }

        public Builder mIdUsuario(int val) {
            mIdUsuario = val;
            return this;
        }

        public Builder mAyuno(String val) {
            mAyuno = val;
            return this;
        }

        public Builder mDesayuno(String val) {
            mDesayuno = val;
            return this;
        }

        public Builder mAlmuerzo(String val) {
            mAlmuerzo = val;
            return this;
        }

        public Builder mMerienda(String val) {
            mMerienda = val;
            return this;
        }

        public Builder mCena(String val) {
            mCena = val;
            return this;
        }

        public Builder mNoche(String val) {
            mNoche = val;
            return this;
        }

        public MPHorarioComidasModelDomain build() {
            return new MPHorarioComidasModelDomain(this);
        }
    }
}
