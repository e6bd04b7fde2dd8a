/*
 * Converts a CIMA medicine response into a MedicineCIMAModelDomain, in the transform direction
 * only. transform scans docs for a prospect link, then fills the builder from the response. Two
 * helpers handle the administration routes, and fixed defaults cover the parts of the response
 * that are absent.
 */
package es.landavo.miprescripcion.data.net.cima.mapper;

import es.landavo.miprescripcion.data.net.cima.model.Doc;
import es.landavo.miprescripcion.data.net.cima.model.MedicineCIMA;
import es.landavo.miprescripcion.data.net.cima.model.ViasAdministracion;
import es.landavo.miprescripcion.data.net.sspa.model.Presentacion;
import es.landavo.miprescripcion.domain.base.Mapper;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;

import java.util.ArrayList;
import java.util.List;

public class MedicineCIMADomainMapper extends Mapper<MedicineCIMA, MedicineCIMAModelDomain> {
    @Override
    protected MedicineCIMAModelDomain transform(MedicineCIMA cima) {
        // Stays null when no doc has tipo 2, including when docs is null or empty.
        String prospectUrl = null;
        List<Doc> docs = cima.getDocs();
        if (docs != null && !docs.isEmpty()) {
            // The loop has no early exit, so the last match wins: for tipo values [2, 1, 2] the
            // third entry supplies the URL.
            for (int i = 0; i < docs.size(); i++) {
                // Tipo = 2 -> P
                if (docs.get(i).getTipo() == 2) {
                    prospectUrl = docs.get(i).getUrlHtml();
                    if (prospectUrl == null) {
                        // The plain url is used only when urlHtml is null, so an empty urlHtml is
                        // kept.
                        prospectUrl = docs.get(i).getUrl();
                    }
                }
            }
        }
        // Defaults: a null estado gives an authorization date of 0. No presentations give a null
        // description but an empty national code, and no simplified form gives "". The
        // Presentacion cast is needed because getPresentacions returns a raw List.
        return new MedicineCIMAModelDomain.Builder()
                .mActivePrinciple(cima.getPactivos())
                .mAuthorizationDate(cima.getEstado() != null ? cima.getEstado().getAut() : 0L)
                .mDose(cima.getDosis())
                .mMarketed(cima.isComerc())
                .mWay(getFirstVia(cima.getViasAdministracion()))
                .mWays(getAdminVias(cima.getViasAdministracion()))
                .mLaboratory(cima.getLabtitular())
                .mName(cima.getNombre())
                .mDescription(cima.getPresentacions() != null && !cima.getPresentacions().isEmpty() ? ((Presentacion) cima.getPresentacions().get(0)).getNombre() : null)
                .mDrivingDanger(cima.isConduc())
                .mPharmaceuticalForm(cima.getFormaFarmaceuticaSimplificada() == null ? "" : cima.getFormaFarmaceuticaSimplificada().getNombre())
                .mNationalCode(cima.getPresentacions() != null && !cima.getPresentacions().isEmpty() ? ((Presentacion) cima.getPresentacions().get(0)).getCn() : "")
                .mProspectUrl(prospectUrl)
                .build();
    }

    /**
     * Returns the names in list order, or null rather than an empty list for null or empty input.
     */
    private List<String> getAdminVias(List<ViasAdministracion> viasAdministracion) {
        if (viasAdministracion != null && viasAdministracion.size() > 0) {
            List<String> details = new ArrayList<>();
            for (int i = 0; i < viasAdministracion.size(); i++) {
                ViasAdministracion admin = viasAdministracion.get(i);
                details.add(admin.getNombre());
            }
            return details;
        } else {
            return null;
        }
    }

    @SuppressWarnings("ConstantConditions")
    private String getFirstVia(List<ViasAdministracion> viasAdministracion) {
        // Gives a name only for exactly one route; zero routes, two routes or a null list all give
        // "-".
        return ((viasAdministracion != null && viasAdministracion.size() == 1) ? viasAdministracion.get(0).getNombre() : "-").trim();
    }

    @Override
    protected MedicineCIMA untransform(MedicineCIMAModelDomain medicineModelDomain) {
        return null;
    }
}
