/*
 * Gson target for a JSON object with the keys below. It has no getters, so its private fields are
 * set and read only by reflection. Absent keys leave envases at 0 and esUltimaDispensacion false.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Dispensacion {

    @SerializedName("idSubEstadoIncidencia")
    @Expose
    private String idSubEstadoIncidencia;
    @SerializedName("estadoIncidencia")
    @Expose
    private String estadoIncidencia;
    @SerializedName("subEstadoIncidencia")
    @Expose
    private String subEstadoIncidencia;
    @SerializedName("envases")
    @Expose
    private int envases;
    @SerializedName("esUltimaDispensacion")
    @Expose
    private boolean esUltimaDispensacion;

}
