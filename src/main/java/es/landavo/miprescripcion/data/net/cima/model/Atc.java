/*
 * Gson target for one entry of the MedicineCIMA atcs list, filled by reflection from the keys in
 * @SerializedName.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Atc {

    @SerializedName("codigo")
    @Expose
    private String codigo;
    @SerializedName("nivel")
    @Expose
    private long nivel;
    @SerializedName("nombre")
    @Expose
    private String nombre;

}
