/*
 * Gson target for one entry of the MedicineCIMA excipientes list. It has no getters, hence
 * @SuppressWarnings("unused"), and absent numeric keys leave id and orden at 0.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class Excipiente {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("orden")
    @Expose
    private long orden;
    @SerializedName("cantidad")
    @Expose
    private String cantidad;
    @SerializedName("unidad")
    @Expose
    private String unidad;
    @SerializedName("nombre")
    @Expose
    private String nombre;

}
