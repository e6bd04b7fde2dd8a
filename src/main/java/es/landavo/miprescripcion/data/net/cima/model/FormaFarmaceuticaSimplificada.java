/*
 * Gson target for the simplified form object; the mapper reads nombre, or uses "" when the whole
 * object is absent.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FormaFarmaceuticaSimplificada {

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
