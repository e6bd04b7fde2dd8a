/*
 * Gson model for one entry of the "listHistorico" array inside MedicineSSPA. Each entry holds a
 * medicine code and description, a brand flag, and an event date kept as an unparsed string. It
 * also holds three nested objects: Renovacion, Prescripcion, and a Dispensacion taken from the
 * cima model package. Gson fills the fields through their @SerializedName keys, and the class only
 * reads them back through getters. A key missing from the JSON leaves its field null, or false for
 * esMarcaComercial.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.landavo.miprescripcion.data.net.cima.model.Dispensacion;

public class ListHistorico {

    @SerializedName("codigoMedicamento")
    @Expose
    private String codigoMedicamento;
    @SerializedName("descripcionMedicamento")
    @Expose
    private String descripcionMedicamento;
    @SerializedName("esMarcaComercial")
    @Expose
    private boolean esMarcaComercial;
    @SerializedName("fechaEvento")
    @Expose
    private String fechaEvento;
    @SerializedName("renovacion")
    @Expose
    private Renovacion renovacion;
    @SerializedName("dispensacion")
    @Expose
    private Dispensacion dispensacion;
    @SerializedName("prescripcion")
    @Expose
    private Prescripcion prescripcion;

    public String getCodigoMedicamento() {
        return codigoMedicamento;
    }

    public String getDescripcionMedicamento() {
        return descripcionMedicamento;
    }

    public boolean isEsMarcaComercial() {
        return esMarcaComercial;
    }

    public String getFechaEvento() {
        return fechaEvento;
    }

    public Renovacion getRenovacion() {
        return renovacion;
    }

    public Dispensacion getDispensacion() {
        return dispensacion;
    }

    public Prescripcion getPrescripcion() {
        return prescripcion;
    }
}
