/*
 * Read-only view of a user's personal data: photo, alias and six meal times. The class has no
 * setters and no constructor that takes values, so its fields are filled when Gson parses a JSON
 * object that has these keys. A key missing from the JSON leaves its field null.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PersonalDataModelData {

    @Expose
    @SerializedName("foto")
    private String foto;

    @Expose
    @SerializedName("alias")
    private String alias;

    @Expose
    @SerializedName("ayuno")
    private String ayuno;

    @Expose
    @SerializedName("desayuno")
    private String desayuno;

    @Expose
    @SerializedName("almuerzo")
    private String almuerzo;

    @Expose
    @SerializedName("merienda")
    private String merienda;

    @Expose
    @SerializedName("cena")
    private String cena;

    @Expose
    @SerializedName("noche")
    private String noche;

    public String getFoto() {
        return foto;
    }

    public String getAlias() {
        return alias;
    }

    public String getAyuno() {
        return ayuno;
    }

    public String getDesayuno() {
        return desayuno;
    }

    public String getAlmuerzo() {
        return almuerzo;
    }

    public String getMerienda() {
        return merienda;
    }

    public String getCena() {
        return cena;
    }

    public String getNoche() {
        return noche;
    }
}
