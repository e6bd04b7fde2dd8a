/*
 * Gson wrapper whose only content is the Posologia under the "posologia" key, or null if that key
 * is absent.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Prescripcion {

    @SerializedName("posologia")
    @Expose
    private Posologia posologia;

    public Posologia getPosologia() {
        return posologia;
    }

}
