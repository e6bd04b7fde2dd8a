/*
 * Same shape as Prescripcion: holds only the Posologia read from the "posologia" key, or null when
 * that key is absent.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Renovacion {

    @SerializedName("posologia")
    @Expose
    private Posologia posologia;

    public Posologia getPosologia() {
        return posologia;
    }

}
