/*
 * Gson target for one route entry; the mapper reads nombre to build its route list and its
 * single-route label.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ViasAdministracion {

    @SerializedName("id")
    @Expose
    private long id;
    @SerializedName("nombre")
    @Expose
    private String nombre;

    public String getNombre() {
        return nombre;
    }
}
