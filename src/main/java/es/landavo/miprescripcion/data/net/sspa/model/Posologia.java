/*
 * Gson model for a dosage: descriptive text, a fractional unit count with its unit name, a period
 * count with its period name, and free-text instructions. Field names differ from the JSON keys,
 * so the @SerializedName value, not the field name, must match the server. For example,
 * "numeroPeriodos" fills minPeriodicityFill.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Posologia {

    @SerializedName("descripcion")
    @Expose
    private String description;
    @SerializedName("numeroUnidades")
    @Expose
    private float unitNumber;
    @SerializedName("unidad")
    @Expose
    private String unitType;
    @SerializedName("numeroPeriodos")
    @Expose
    private int minPeriodicityFill;
    @SerializedName("periodo")
    @Expose
    private String pediodicityTime;
    @SerializedName("instrucciones")
    @Expose
    private String intructions;

    public String getDescription() {
        return description;
    }

    public float getUnitNumber() {
        return unitNumber;
    }

    public String getUnitType() {
        return unitType;
    }

    public int getMinPeriodicityFill() {
        return minPeriodicityFill;
    }

    public String getPediodicityTime() {
        return pediodicityTime;
    }

    public String getIntructions() {
        return intructions;
    }
}
