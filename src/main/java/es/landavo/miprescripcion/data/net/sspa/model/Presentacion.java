/*
 * Gson model with five keys, including a nested Estado under "estado" and two boolean flags. Only
 * cn and nombre are readable through getters; the other three fields have no accessor in this
 * class.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Presentacion {


    @SerializedName("cn")
    @Expose
    private String cn;
    @SerializedName("comerc")
    @Expose
    private boolean comerc;
    @SerializedName("estado")
    @Expose
    private Estado estado;
    @SerializedName("nombre")
    @Expose
    private String nombre;
    @SerializedName("psum")
    @Expose
    private boolean psum;

    public String getCn() {
        return cn;
    }

    public String getNombre() {
        return nombre;
    }

}
