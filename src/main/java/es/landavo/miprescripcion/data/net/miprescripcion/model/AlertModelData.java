/*
 * Holds the alert settings that go into a prescription request, serialized by Gson under the
 * Spanish JSON keys given in each @SerializedName. Callers chain Builder methods, then build()
 * passes the builder to the private constructor, which copies every value through the public
 * setters. The setters stay public, so a built instance can still be changed before it is
 * serialized. Any value the builder never receives keeps its Java default: false, 0, 0.0f or null.
 * The create, update and read prescription models all nest this object under the key "alertas".
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Alert model data used for to make requests
 */

public class AlertModelData {

    /**
     * Primitive boolean, so a builder that never calls recibirAlertas(...) sends false rather than
     * leaving the key out.
     */
    @Expose
    @SerializedName("recibirAlertas")
    private boolean recibirAlertas;

    /**
     * Primitive float that defaults to 0.0f; Gson writes it as a JSON number, so cantidad(1.5f)
     * appears as 1.5.
     */
    @Expose
    @SerializedName("cantidad")
    private float cantidad;

    /**
     * Kept as a String, so no unit value is checked here; when left null, Gson omits the key
     * unless it was built with serializeNulls.
     */
    @Expose
    @SerializedName("idUnidad")
    private String idUnidad;

    /**
     * Both int fields default to 0 when the builder never sets them, and 0 is still written to the
     * JSON.
     */
    @Expose
    @SerializedName("numPeriodos")
    private int numPeriodos;

    @Expose
    @SerializedName("idPeriodicidad")
    private int idPeriodicidad;

    /**
     * A plain String with no format check, so whatever text the caller supplies is sent unchanged.
     */
    @Expose
    @SerializedName("horaInicio")
    private String horaInicio;

    /**
     * The six meal fields, from ayuno to noche, use the same JSON keys as PersonalDataModelData.
     */
    @Expose
    @SerializedName("ayuno")
    private String ayuno;

    @Expose
    @SerializedName("desayuno")
    private String desayuno;

    @Expose
    @SerializedName("almuerzo")
    private String almuerzo;

    @Expose
    @SerializedName("merienda")
    private String merienda;

    @Expose
    @SerializedName("cena")
    private String cena;

    @Expose
    @SerializedName("noche")
    private String noche;

    /**
     * Copies every builder field, including ones never set, so a later change to the builder does
     * not affect this instance.
     */
    private AlertModelData(Builder builder) {
        setRecibirAlertas(builder.recibirAlertas);
        setCantidad(builder.cantidad);
        setIdUnidad(builder.idUnidad);
        setNumPeriodos(builder.numPeriodos);
        setIdPeriodicidad(builder.idPeriodicidad);
        setHoraInicio(builder.horaInicio);
        setAyuno(builder.ayuno);
        setDesayuno(builder.desayuno);
        setAlmuerzo(builder.almuerzo);
        setMerienda(builder.merienda);
        setCena(builder.cena);
        setNoche(builder.noche);
    }

    public boolean isRecibirAlertas() {
        return recibirAlertas;
    }

    public void setRecibirAlertas(boolean recibirAlertas) {
        this.recibirAlertas = recibirAlertas;
    }

    public float getCantidad() {
        return cantidad;
    }

    public void setCantidad(float cantidad) {
        this.cantidad = cantidad;
    }

    public String getIdUnidad() {
        return idUnidad;
    }

    public void setIdUnidad(String idUnidad) {
        this.idUnidad = idUnidad;
    }

    public int getNumPeriodos() {
        return numPeriodos;
    }

    public void setNumPeriodos(int numPeriodos) {
        this.numPeriodos = numPeriodos;
    }

    public int getIdPeriodicidad() {
        return idPeriodicidad;
    }

    public void setIdPeriodicidad(int idPeriodicidad) {
        this.idPeriodicidad = idPeriodicidad;
    }

    public String getHoraInicio() {
        return horaInicio;
    }

    public void setHoraInicio(String horaInicio) {
        this.horaInicio = horaInicio;
    }

    public String getAyuno() {
        return ayuno;
    }

    public void setAyuno(String ayuno) {
        this.ayuno = ayuno;
    }

    public String getDesayuno() {
        return desayuno;
    }

    public void setDesayuno(String desayuno) {
        this.desayuno = desayuno;
    }

    public String getAlmuerzo() {
        return almuerzo;
    }

    public void setAlmuerzo(String almuerzo) {
        this.almuerzo = almuerzo;
    }

    public String getMerienda() {
        return merienda;
    }

    public void setMerienda(String merienda) {
        this.merienda = merienda;
    }

    public String getCena() {
        return cena;
    }

    public void setCena(String cena) {
        this.cena = cena;
    }

    public String getNoche() {
        return noche;
    }

    public void setNoche(String noche) {
        this.noche = noche;
    }

    /**
     * Collects values through chained calls that each return the same builder, e.g. new
     * Builder().cantidad(2f).numPeriodos(3).build().
     */
    public static final class Builder {

        private boolean recibirAlertas;
        private float cantidad;
        private String idUnidad;
        private int numPeriodos;
        private int idPeriodicidad;
        private String horaInicio;
        private String ayuno;
        private String desayuno;
        private String almuerzo;
        private String merienda;
        private String cena;
        private String noche;

        public Builder recibirAlertas(boolean recibirAlertas) {
            this.recibirAlertas = recibirAlertas;
            return this;
        }

        public Builder cantidad(float cantidad) {
            this.cantidad = cantidad;
            return this;
        }

        public Builder idUnidad(String idUnidad) {
            this.idUnidad = idUnidad;
            return this;
        }

        public Builder numPeriodos(int numPeriodos) {
            this.numPeriodos = numPeriodos;
            return this;
        }

        public Builder idPeriodicidad(int idPeriodicidad) {
            this.idPeriodicidad = idPeriodicidad;
            return this;
        }

        public Builder horaInicio(String horaInicio) {
            this.horaInicio = horaInicio;
            return this;
        }

        public Builder ayuno(String ayuno) {
            this.ayuno = ayuno;
            return this;
        }

        public Builder desayuno(String desayuno) {
            this.desayuno = desayuno;
            return this;
        }

        public Builder almuerzo(String almuerzo) {
            this.almuerzo = almuerzo;
            return this;
        }

        public Builder merienda(String merienda) {
            this.merienda = merienda;
            return this;
        }

        public Builder cena(String cena) {
            this.cena = cena;
            return this;
        }

        public Builder noche(String noche) {
            this.noche = noche;
            return this;
        }

        /**
         * Each call creates a new instance from the builder's current values, so one builder can
         * produce several objects.
         */
        public AlertModelData build() {
            return new AlertModelData(this);
        }
    }

}
