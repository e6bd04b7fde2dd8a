/*
 * Drives the web page screen. onStart(url) stores the address and asks the view to open it, and
 * both load outcomes simply hide the progress indicator the view showed when it started loading.
 */
package es.landavo.miprescripcion.pres.ui.medicine.prospect;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.mapper.MedicineDetailViewMapper;

public class MedicineProspectPresenter extends BasePresenter<MedicineProspectViewInterface> {

    private final MedicineDetailViewMapper mMapper;

    /**
     * Null until onStart(url) runs; the no-argument onStart reopens whatever is stored.
     */
    private String mUrl;

    private final Logger mLogger;


    @Inject
    public MedicineProspectPresenter(MedicineDetailViewMapper mapper, final Logger logger) {
        mMapper = mapper;
        mLogger = logger;
    }

    /**
     * Stores the URL to show and opens it.
     *
     * @param url URL to open
     */
    public void onStart(final String url) {
        mUrl = url;
        onStart();
    }

    /**
     * Opens the stored URL in the view.
     */
    public void onStart() {
        mView.openUrl(mUrl);
    }

    public void onWebLoadingSuccess() {
        mView.hideProgressLoading();
    }

    /**
     * An error gets the same handling as success: the indicator is hidden and no message is shown.
     */
    public void onWebLoadingError() {
        mView.hideProgressLoading();
    }


}
