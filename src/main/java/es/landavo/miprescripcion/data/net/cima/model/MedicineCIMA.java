/*
 * Gson target for the medicine type that CimaAPI.getMedicine emits, with each field bound to the
 * key in its @SerializedName. Only a subset has getters, and MedicineCIMADomainMapper reads them.
 * The rest are reachable only by reflection, hence @SuppressWarnings("unused"). Nested objects and
 * lists stay null when their key is absent, so callers null-check them as the mapper does.
 */
package es.landavo.miprescripcion.data.net.cima.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import es.landavo.miprescripcion.data.net.sspa.model.Estado;
import es.landavo.miprescripcion.data.net.sspa.model.Presentacion;

import java.util.List;

@SuppressWarnings("unused")
public class MedicineCIMA {

    @SerializedName("nregistro")
    @Expose
    private String nregistro;
    @SerializedName("nombre")
    @Expose
    private String nombre;
    @SerializedName("labtitular")
    @Expose
    private String labtitular;
    @SerializedName("cpresc")
    @Expose
    private String cpresc;
    @SerializedName("pactivos")
    @Expose
    private String pactivos;
    /**
     * Primitive flags read as false when their key is absent, so comerc and conduc cannot tell a
     * missing value from false.
     */
    @SerializedName("comerc")
    @Expose
    private boolean comerc;
    @SerializedName("ema")
    @Expose
    private boolean ema;
    @SerializedName("huerfano")
    @Expose
    private boolean huerfano;
    @SerializedName("receta")
    @Expose
    private boolean receta;
    @SerializedName("conduc")
    @Expose
    private boolean conduc;
    @SerializedName("triangulo")
    @Expose
    private boolean triangulo;
    @SerializedName("notas")
    @Expose
    private boolean notas;
    @SerializedName("psum")
    @Expose
    private boolean psum;
    @SerializedName("biosimilar")
    @Expose
    private boolean biosimilar;
    @SerializedName("materialesInf")
    @Expose
    private boolean materialesInf;
    /**
     * This type is shared with the sspa package; the mapper reads getAut() from it and uses 0 when
     * estado is null.
     */
    @SerializedName("estado")
    @Expose
    private Estado estado;
    @SerializedName("nosustituible")
    @Expose
    private Nosustituible nosustituible;
    /**
     * A response without docs leaves this null, not empty, and the same holds for the other lists.
     */
    @SerializedName("docs")
    @Expose
    private List<Doc> docs = null;
    @SerializedName("formaFarmaceutica")
    @Expose
    private FormaFarmaceutica formaFarmaceutica;
    @SerializedName("atcs")
    @Expose
    private List<Atc> atcs = null;
    @SerializedName("principiosActivos")
    @Expose
    private List<PrincipiosActivo> principiosActivos = null;
    @SerializedName("excipientes")
    @Expose
    private List<Excipiente> excipientes = null;
    @SerializedName("viasAdministracion")
    @Expose
    private List<ViasAdministracion> viasAdministracion = null;
    /**
     * The JSON key is presentaciones; the mapper reads element 0 for the description and the
     * national code.
     */
    @SerializedName("presentaciones")
    @Expose
    private List<Presentacion> mPresentacions = null;
    @SerializedName("dosis")
    @Expose
    private String dosis;
    @SerializedName("formaFarmaceuticaSimplificada")
    @Expose
    private FormaFarmaceuticaSimplificada formaFarmaceuticaSimplificada;

    public String getNregistro() {
        return nregistro;
    }

    public String getNombre() {
        return nombre;
    }

    public String getPactivos() {
        return pactivos;
    }

    public String getLabtitular() {
        return labtitular;
    }

    public Estado getEstado() {
        return estado;
    }

    public boolean isComerc() {
        return comerc;
    }

    public boolean isConduc() {
        return conduc;
    }

    /**
     * These getters return raw Lists, so the mapper assigns to List<Doc> unchecked and casts
     * elements to Presentacion.
     */
    public List getDocs() {
        return docs;
    }

    public List getViasAdministracion() {
        return viasAdministracion;
    }

    public List getPresentacions() {
        return mPresentacions;
    }

    public FormaFarmaceuticaSimplificada getFormaFarmaceuticaSimplificada() {
        return formaFarmaceuticaSimplificada;
    }

    public String getDosis() {
        return dosis;
    }
}
