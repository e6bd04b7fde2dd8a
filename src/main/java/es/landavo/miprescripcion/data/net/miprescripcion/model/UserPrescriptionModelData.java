/*
 * Read-only form of a user prescription, filled by Gson from JSON using the same keys that the
 * create and update requests send. It has only getters, so its values come from deserialization.
 * Missing string keys read back as null, a missing IdPrescripcion as 0, and a missing esSSPA as
 * false.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * User prescription model data used for to make requests
 */

public class UserPrescriptionModelData {

    @Expose
    @SerializedName("IdPrescripcion")
    private int idPrescripcion;

    @Expose
    @SerializedName("esSSPA")
    private boolean esSSPA;

    @Expose
    @SerializedName("matricula")
    private String matricula;

    @Expose
    @SerializedName("codigoNacional")
    private String codigoNacional;

    @Expose
    @SerializedName("fechaInicio")
    private String fechaInicio;

    @Expose
    @SerializedName("fechaFin")
    private String fechaFin;

    @Expose
    @SerializedName("observaciones")
    private String observaciones;

    /**
     * Parsed into an AlertModelData, which has no no-argument constructor, so Gson builds it
     * without running the builder path.
     */
    @Expose
    @SerializedName("alertas")
    private AlertModelData alertas;

    public int getIdPrescripcion() {
        return idPrescripcion;
    }

    public boolean isEsSSPA() {
        return esSSPA;
    }

    public String getMatricula() {
        return matricula;
    }

    public String getCodigoNacional() {
        return codigoNacional;
    }

    public String getFechaInicio() {
        return fechaInicio;
    }

    public String getFechaFin() {
        return fechaFin;
    }

    public String getObservaciones() {
        return observaciones;
    }

    public AlertModelData getAlertas() {
        return alertas;
    }
}
