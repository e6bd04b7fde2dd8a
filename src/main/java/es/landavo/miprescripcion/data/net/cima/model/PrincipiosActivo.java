/*
 * Gson target for one entry of the principiosActivos list. Its fields have no getters and are set
 * only by reflection, and cantidad and unidad are kept as separate strings.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class PrincipiosActivo {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("orden")
    @Expose
    private long orden;
    @SerializedName("codigo")
    @Expose
    private String codigo;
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
