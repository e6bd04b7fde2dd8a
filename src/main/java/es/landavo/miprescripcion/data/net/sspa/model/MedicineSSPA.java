/*
 * Gson model for one medicine entry of an SSPA response. It holds registration, code and
 * description strings, treatment start and end dates and a start margin kept as raw strings, and a
 * state given both as text and as an int. It also carries a nested Posologia and a list of
 * ListHistorico entries. Gson fills the fields by their @SerializedName keys, and the class offers
 * only getters.
 */
package es.landavo.miprescripcion.data.net.sspa.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MedicineSSPA {
        @SerializedName("matricula")
        @Expose
        private String matricula;
        @SerializedName("codigoMedicamento")
        @Expose
        private String codigoMedicamento;
        @SerializedName("descripcionMedicamento")
        @Expose
        private String descripcionMedicamento;
        @SerializedName("esMarcaComercial")
        @Expose
        private boolean esMarcaComercial;
        @SerializedName("fechaInicioTto")
        @Expose
        private String fechaInicioTto;
        @SerializedName("fechaFinTto")
        @Expose
        private String fechaFinTto;
        @SerializedName("descripcionEstado")
        @Expose
        private String descripcionEstado;
        /**
         * A primitive int, so a missing "idEstado" key leaves 0, which cannot be told apart from a
         * 0 actually sent.
         */
        @SerializedName("idEstado")
        @Expose
        private int idEstado;
        @SerializedName("margenInicio")
        @Expose
        private String margenInicio;

        @SerializedName("posologia")
        @Expose
        private Posologia posologia;

        /**
         * Starts as null and stays null when the key is absent or sent as null, so callers must
         * check before iterating.
         */
        @SerializedName("listHistorico")
        @Expose
        private List<ListHistorico> listHistorico = null;

        public String getMatricula() {
            return matricula;
        }

        public String getCodigoMedicamento() {
            return codigoMedicamento;
        }

        public String getDescripcionMedicamento() {
            return descripcionMedicamento;
        }

        public boolean isEsMarcaComercial() {
            return esMarcaComercial;
        }

        public Posologia getPosologia() {
            return posologia;
        }

        public String getFechaInicioTto() {
            return fechaInicioTto;
        }

        public String getFechaFinTto() {
            return fechaFinTto;
        }

        public String getDescripcionEstado() {
            return descripcionEstado;
        }

        public int getIdEstado() {
            return idEstado;
        }

        public String getMargenInicio() {
            return margenInicio;
        }

    /**
     * Returned as a raw List, so elements come back as Object and must be cast to ListHistorico;
     * the field itself is handed out, not a copy.
     */
    public List getListHistorico(){
            return listHistorico;
    }

}
