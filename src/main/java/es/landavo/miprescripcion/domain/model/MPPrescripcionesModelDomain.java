/*
 * A mutable data holder for one prescription row that is populated only through the nested
 * Builder. The private constructor copies every builder field through the public setters, so an
 * instance is a snapshot of the builder's values at build() time. After that, callers can still
 * change any field through the setters. The builder checks nothing: fields that are never set keep
 * the Java defaults (0, 0.0f, false or null), and dates, units and meal slots are plain strings
 * stored exactly as given.
 */
package es.landavo.miprescripcion.domain.model;

public class MPPrescripcionesModelDomain implements Cloneable {

    /**
     * Has no m prefix, unlike most fields, but the builder still fills it through mIdPrescripcion;
     * it is 0 when the builder never set it.
     */
    private int idPrescripcion;

    private int mIdUsuario;

    /**
     * Filled from the builder field mEsSspa, whose casing differs; setEsSSPA joins the two names,
     * so rename both together.
     */
    private boolean esSSPA;

    private String matricula;

    private String mCodigoNacional;

    /**
     * Start and end are kept as raw strings with no parsing or ordering check, so an end before
     * the start, or an empty string, is stored unchanged.
     */
    private String mFechaInicio;

    private String mFechaFin;

    private String mObservaciones;

    private boolean mRecibirAlertas;

    /**
     * Stored as a float with no range check; for example mCantidad(0.5f) on the builder makes
     * getCantidad() return 0.5f, and an unset builder gives 0.0f.
     */
    private float mCantidad;

    private String mIdUnidad;

    /**
     * Any int is accepted here, including zero or a negative value; nothing in this class relates
     * it to mIdPeriodicidad.
     */
    private int mNumPeriodos;

    private String mIdPeriodicidad;

    private String mHoraToma;

    /**
     * mAyuno through mNoche are six independent string slots; each is null unless its builder
     * method was called, and none depends on another.
     */
    private String mAyuno;

    private String mDesayuno;

    private String mAlmuerzo;

    private String mMerienda;

    private String mCena;

    private String mNoche;

    private String mDescripcion;

    /**
     * Copied from the builder like the rest and false by default; in this class only isUpdate
     * reads it.
     */
    private boolean mUpdate;

    /**
     * Private, so the only way to create an instance in this code is Builder.build(). Each setter
     * call copies one value, so later changes to the same builder do not reach an object already
     * built; the copied Strings are immutable, so sharing them is harmless.
     */
    private MPPrescripcionesModelDomain(Builder builder) {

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
     * All accessors below are plain get/set pairs, and the public setters keep every field
     * writable after construction.
     */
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
     * Mirrors every field of the outer class. Each fluent method stores one value and returns
     * this, so calls can be chained in any order, and a value set twice keeps the last one. A
     * single builder can produce many instances.
     */
    public final static class Builder {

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
         * Builder methods take the field name with its m prefix rather than the outer setter name;
         * for example mEsSspa(true) ends up in setEsSSPA(true) inside the constructor.
         */
        public Builder mDescripcion(String mDescripcion) {
            this.mDescripcion = mDescripcion;
            return this;
        }

        public Builder mUpdate(boolean mUpdate) {
            this.mUpdate = mUpdate;
            return this;
        }

        public Builder mIdPrescripcion(int mIdPrescripcion) {

            this.mIdPrescripcion = mIdPrescripcion;
            return this;
        }

        public Builder mIdUsuario(int mIdUsuario) {

            this.mIdUsuario = mIdUsuario;
            return this;
        }

        public Builder mEsSspa(boolean mEsSspa) {

            this.mEsSspa = mEsSspa;
            return this;
        }

        public Builder mMatricula(String mMatricula) {

            this.mMatricula = mMatricula;
            return this;
        }

        public Builder mCodigoNacional(String mCodigoNacional) {

            this.mCodigoNacional = mCodigoNacional;
            return this;
        }

        public Builder mFechaInicio(String mFechaInicio) {

            this.mFechaInicio = mFechaInicio;
            return this;
        }

        public Builder mFechaFin(String mFechaFin) {

            this.mFechaFin = mFechaFin;
            return this;
        }

        public Builder mObservaciones(String mObservaciones) {

            this.mObservaciones = mObservaciones;
            return this;
        }

        public Builder mRecibirAlertas(boolean mRecibirAlertas) {

            this.mRecibirAlertas = mRecibirAlertas;
            return this;
        }

        public Builder mCantidad(float mCantidad) {

            this.mCantidad = mCantidad;
            return this;
        }

        public Builder mIdUnidad(String mIdUnidad) {

            this.mIdUnidad = mIdUnidad;
            return this;
        }

        public Builder mNumPeriodos(int mNumPeriodos) {

            this.mNumPeriodos = mNumPeriodos;
            return this;
        }

        public Builder mIdPeriodicidad(String mIdPeriodicidad) {

            this.mIdPeriodicidad = mIdPeriodicidad;
            return this;
        }

        public Builder mHoraToma(String mHoraToma) {

            this.mHoraToma = mHoraToma;
            return this;
        }

        public Builder mAyuno(String mAyuno) {

            this.mAyuno = mAyuno;
            return this;
        }

        public Builder mDesayuno(String mDesayuno) {

            this.mDesayuno = mDesayuno;
            return this;
        }

        public Builder mAlmuerzo(String mAlmuerzo) {

            this.mAlmuerzo = mAlmuerzo;
            return this;
        }

        public Builder mMerienda(String mMerienda) {

            this.mMerienda = mMerienda;
            return this;
        }

        public Builder mCena(String mCena) {

            this.mCena = mCena;
            return this;
        }

        public Builder mNoche(String mNoche) {

            this.mNoche = mNoche;
            return this;
        }

        /**
         * Each call returns a new instance built from the builder's current state; for example,
         * build with mCantidad(1f), then set mCantidad(2f) and build again, and the first object
         * still reports 1.0f.
         */
        public MPPrescripcionesModelDomain build() {

            return new MPPrescripcionesModelDomain(this);
        }

        /**
         * Delegates to Object.clone; if that throws CloneNotSupportedException, the stack trace is
         * printed and null is returned instead of the exception, so a caller must check for null.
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
