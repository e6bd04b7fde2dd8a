/*
 * Holds one prescription record as a mutable object. It stores identifiers, the description, an
 * alerts flag, start and end dates, a quantity with its unit, a period count with its periodicity,
 * and per-meal text slots. There are two ways to fill it. One is to call the public no-argument
 * constructor and then the setters one by one. The other is to chain calls on the nested Builder
 * and finish with build(). build() passes the builder to a private constructor, which copies every
 * builder field through the matching public setter.
 */
package es.landavo.miprescripcion.data.database;

public class MpPrescripcionesEntityDB {
    /**
     * A primitive int, so an object whose id was never set reports 0 rather than null.
     */
    private int idPrescripcion;
    private String mDescripcion;
    private boolean mRecibirAlertas;
    /**
     * Both dates are kept as plain Strings with no parsing or checking, so getFechaInicio and
     * getFechaFin return exactly the text that was stored, or null if nothing was set.
     */
    private String mFechaInicio;
    private String mFechaFin;
    /**
     * The amount is a float read together with mIdUnidad. If the builder never calls mCantidad,
     * the object reports 0.0f and mIdUnidad stays null.
     */
    private float mCantidad;
    private String mIdUnidad;
    private boolean esSSPA;

    /**
     * This count is paired with mIdPeriodicidad. Neither value is checked against the other here,
     * so a count of 0 or a negative count is stored as given.
     */
    private int mNumPeriodos;
    private String mIdPeriodicidad;
    private String mCodigoNacional;
    private String matricula;
    private int mIdUsuario;
    private String mObservaciones;

    /**
     * The intake time and the meal-slot strings that follow are free text. Each one stays null
     * until its setter or builder method is called.
     */
    private String mHoraToma;
    private String mAyuno;
    private String mDesayuno;
    private String mAlmuerzo;
    private String mMerienda;
    private String mCena;
    private String mNoche;

    /**
     * This flag is only stored and returned. No code in this class reads it or acts on it.
     */
    private boolean mUpdate;

    /**
     * Leaves every field at its Java default: 0, 0.0f, false, or null. Callers that use this
     * constructor must set each value they need themselves.
     */
    public MpPrescripcionesEntityDB() {
    }

    public int getIdPrescripcion() {
        return idPrescripcion;
    }

    public void setIdPrescripcion(int idPrescripcion) {
        this.idPrescripcion = idPrescripcion;
    }

    public int getIdUsuario() {
        return mIdUsuario;
    }

    public void setIdUsuario(int mIdUsuario) {
        this.mIdUsuario = mIdUsuario;
    }

    public boolean isEsSSPA() {
        return esSSPA;
    }

    public void setEsSSPA(boolean esSSPA) {
        this.esSSPA = esSSPA;
    }

    public String getMatricula() {
        return matricula;
    }

    public void setMatricula(String matricula) {
        this.matricula = matricula;
    }

    public String getCodigoNacional() {
        return mCodigoNacional;
    }

    public void setCodigoNacional(String mCodigoNacional) {
        this.mCodigoNacional = mCodigoNacional;
    }

    public String getFechaInicio() {
        return mFechaInicio;
    }

    public void setFechaInicio(String mFechaInicio) {
        this.mFechaInicio = mFechaInicio;
    }

    public String getFechaFin() {
        return mFechaFin;
    }

    public void setFechaFin(String mFechaFin) {
        this.mFechaFin = mFechaFin;
    }

    public String getObservaciones() {
        return mObservaciones;
    }

    public void setObservaciones(String mObservaciones) {
        this.mObservaciones = mObservaciones;
    }

    public boolean isRecibirAlertas() {
        return mRecibirAlertas;
    }

    public void setRecibirAlertas(boolean mRecibirAlertas) {
        this.mRecibirAlertas = mRecibirAlertas;
    }

    public float getCantidad() {
        return mCantidad;
    }

    public void setCantidad(float mCantidad) {
        this.mCantidad = mCantidad;
    }

    public String getIdUnidad() {
        return mIdUnidad;
    }

    public void setIdUnidad(String mIdUnidad) {
        this.mIdUnidad = mIdUnidad;
    }

    public int getNumPeriodos() {
        return mNumPeriodos;
    }

    public void setNumPeriodos(int mNumPeriodos) {
        this.mNumPeriodos = mNumPeriodos;
    }

    public String getIdPeriodicidad() {
        return mIdPeriodicidad;
    }

    public void setIdPeriodicidad(String mIdPeriodicidad) {
        this.mIdPeriodicidad = mIdPeriodicidad;
    }

    public String getHoraToma() {
        return mHoraToma;
    }

    public void setHoraToma(String mHoraToma) {
        this.mHoraToma = mHoraToma;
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

    public String getDescripcion() {
        return mDescripcion;
    }

    public void setDescripcion(String mDescripcion) {
        this.mDescripcion = mDescripcion;
    }

    public boolean isUpdate() {
        return mUpdate;
    }

    public void setUpdate(boolean mUpdate) {
        this.mUpdate = mUpdate;
    }

    /**
     * Every builder field is applied through the public setter rather than by direct assignment,
     * so any logic later added to a setter also applies to built objects. A field added to Builder
     * but not copied here will quietly keep its default on every built instance.
     */
    private MpPrescripcionesEntityDB(final Builder builder) {
        setIdUsuario(builder.mIdUsuario);
        setIdPrescripcion(builder.mIdPrescripcion);
        setEsSSPA(builder.mEsSspa);
        setMatricula(builder.mMatricula);
        setCodigoNacional(builder.mCodigoNacional);
        setFechaInicio(builder.mFechaInicio);
        setFechaFin(builder.mFechaFin);
        setObservaciones(builder.mObservaciones);
        setRecibirAlertas(builder.mRecibirAlertas);
        setCantidad(builder.mCantidad);
        setIdUnidad(builder.mIdUnidad);
        setNumPeriodos(builder.mNumPeriodos);
        setIdPeriodicidad(builder.mIdPeriodicidad);
        setHoraToma(builder.mHoraToma);
        setAyuno(builder.mAyuno);
        setDesayuno(builder.mDesayuno);
        setAlmuerzo(builder.mAlmuerzo);
        setMerienda(builder.mMerienda);
        setCena(builder.mCena);
        setNoche(builder.mNoche);
        setDescripcion(builder.mDescripcion);
        setUpdate(builder.mUpdate);
    }

    /**
     * Mirrors the entity's fields with its own private copies. Each method stores one value and
     * returns the same builder, which allows chained calls. Fields that are never called keep
     * their Java defaults, exactly as with the no-argument constructor.
     */
    public static final class Builder {
        private int mIdPrescripcion;
        private int mIdUsuario;
        private boolean mEsSspa;
        private String mMatricula;
        private String mCodigoNacional;
        private String mFechaInicio;
        private String mFechaFin;
        private String mObservaciones;
        private boolean mRecibirAlertas;
        private float mCantidad;
        private String mIdUnidad;
        private int mNumPeriodos;
        private String mIdPeriodicidad;
        private String mHoraToma;
        private String mAyuno;
        private String mDesayuno;
        private String mAlmuerzo;
        private String mMerienda;
        private String mCena;
        private String mNoche;
        private String mDescripcion;
        private boolean mUpdate;

        public Builder() {
        }

        /**
         * The builder methods carry the m-prefixed field names, while the entity's setters drop
         * the prefix (mIdPrescripcion here corresponds to setIdPrescripcion). Searches for one
         * naming style will miss the other.
         */
        public Builder mIdPrescripcion(final int val) {
            mIdPrescripcion = val;
            return this;
        }

        public Builder mIdUsuario(final int val) {
            mIdUsuario = val;
            return this;
        }

        public Builder mEsSspa(final boolean val) {
            mEsSspa = val;
            return this;
        }

        public Builder mMatricula(final String val) {
            mMatricula = val;
            return this;
        }

        public Builder mCodigoNacional(final String val) {
            mCodigoNacional = val;
            return this;
        }

        public Builder mFechaInicio(final String val) {
            mFechaInicio = val;
            return this;
        }

        public Builder mFechaFin(final String val) {
            mFechaFin = val;
            return this;
        }

        public Builder mObservaciones(final String val) {
            mObservaciones = val;
            return this;
        }

        /**
         * Alerts default to false unless this method is called. A record built without it has
         * isRecibirAlertas() returning false.
         */
        public Builder mRecibirAlertas(final boolean val) {
            mRecibirAlertas = val;
            return this;
        }

        public Builder mCantidad(final float val) {
            mCantidad = val;
            return this;
        }

        public Builder mIdUnidad(final String val) {
            mIdUnidad = val;
            return this;
        }

        public Builder mNumPeriodos(final int val) {
            mNumPeriodos = val;
            return this;
        }

        public Builder mIdPeriodicidad(final String val) {
            mIdPeriodicidad = val;
            return this;
        }

        public Builder mHoraToma(final String val) {
            mHoraToma = val;
            return this;
        }

        public Builder mAyuno(final String val) {
            mAyuno = val;
            return this;
        }

        public Builder mDesayuno(final String val) {
            mDesayuno = val;
            return this;
        }

        public Builder mAlmuerzo(final String val) {
            mAlmuerzo = val;
            return this;
        }

        public Builder mMerienda(final String val) {
            mMerienda = val;
            return this;
        }

        public Builder mCena(final String val) {
            mCena = val;
            return this;
        }

        public Builder mNoche(final String val) {
            mNoche = val;
            return this;
        }

        public Builder mDescripcion(final String val) {
            mDescripcion = val;
            return this;
        }

        /**
         * Sets the flag that the constructor copies through setUpdate. Leaving it out yields
         * false.
         */
        public Builder mUpdate(final boolean val) {
            mUpdate = val;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's values at that moment. Because those
         * values are copied in, changing the builder afterwards and calling build() again produces
         * a second, independent object and leaves the first unchanged. For example, calling
         * mIdUsuario(3) then build(), and then mIdUsuario(4) then build(), gives two objects whose
         * getIdUsuario() return 3 and 4.
         */
        public MpPrescripcionesEntityDB build() {
            return new MpPrescripcionesEntityDB(this);
        }
    }
}
