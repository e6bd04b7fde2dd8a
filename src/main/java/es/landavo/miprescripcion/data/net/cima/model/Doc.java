/*
 * Gson target for one MedicineCIMA docs entry; the mapper reads tipo, url and urlHtml to pick a
 * prospect link.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Doc {

    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("urlHtml")
    @Expose
    private String urlHtml;
    /**
     * Primitive, so a missing tipo key reads as 0.
     */
    @SerializedName("tipo")
    @Expose
    private int tipo;
    @SerializedName("fecha")
    @Expose
    private long fecha;
    @SerializedName("secc")
    @Expose
    private boolean secc;

    public int getTipo() {
        return tipo;
    }

    public String getUrl() {
        return url;
    }

    public String getUrlHtml() {
        return urlHtml;
    }


}
