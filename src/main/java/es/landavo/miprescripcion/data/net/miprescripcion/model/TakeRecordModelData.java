/*
 * Records one dose event: the dose id, a date string and whether the dose was taken, serialized by
 * Gson under idToma, fecha and realizada. Builder collects the three values, and build() passes
 * the builder to the private constructor, which copies them through the public setters. A value
 * that is never set stays 0, null or false.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TakeRecordModelData {

    /**
     * Primitive int, so a record built without calling idToma(...) carries 0.
     */
    @Expose
    @SerializedName("idToma")
    private int idToma;

    @Expose
    @SerializedName("fecha")
    private String fecha;

    /**
     * Primitive boolean that defaults to false when the builder never sets it.
     */
    @Expose
    @SerializedName("realizada")
    private boolean realizada;

    /**
     * Goes through the setters rather than direct assignment, so the builder path and later setter
     * calls store values the same way.
     */
    private TakeRecordModelData(Builder builder) {
        setIdToma(builder.idToma);
        setFecha(builder.fecha);
        setRealizada(builder.realizada);
    }

    public int getIdToma() {
        return idToma;
    }

    public void setIdToma(int idToma) {
        this.idToma = idToma;
    }

    public String getFecha() {
        return fecha;
    }

    public void setFecha(String fecha) {
        this.fecha = fecha;
    }

    public boolean isRealizada() {
        return realizada;
    }

    public void setRealizada(boolean realizada) {
        this.realizada = realizada;
    }

    public static final class Builder {
        private int idToma;
        private String fecha;
        private boolean realizada;

        public Builder idToma(int idToma) {
            this.idToma = idToma;
            return this;
        }

        public Builder fecha(String fecha) {
            this.fecha = fecha;
            return this;
        }

        public Builder realizada(boolean realizada) {
            this.realizada = realizada;
            return this;
        }

        /**
         * Returns a new instance on each call, so the builder can be reused after changing one
         * value.
         */
        public TakeRecordModelData build() {
            return new TakeRecordModelData(this);
        }
    }

}
