/*
 * Gson model holding a single long read from the JSON key "aut", nested under Presentacion's
 * "estado" key.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Estado {

    @SerializedName("aut")
    @Expose
    private long aut;

    public long getAut() {
        return aut;
    }

}
