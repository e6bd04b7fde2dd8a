/*
 * Shows one medicine's details and reacts to two buttons: opening its prospect leaflet and adding
 * the medicine to the user's medicines. setView must be called before onStart, because onStart
 * calls back into the view. onStart(medicine) must run before anything else, because every other
 * method reads the stored medicine. A prospect click goes to the navigator, and PDF links are
 * first wrapped in an embedded online viewer address. An add click runs the session use case; its
 * observer keeps the emitted session and, on completion, either builds a new prescription for the
 * prescription screen or shows a duplicate warning.
 */
package es.landavo.miprescripcion.pres.ui.medicine.detail;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

import es.landavo.miprescripcion.data.utils.TimeUtils;
import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionUserSignupModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.usecase.GetSessionUseCase;
import es.landavo.miprescripcion.domain.utils.DateUtils;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.model.mapper.MedicineDetailViewMapper;
import es.landavo.miprescripcion.pres.navigation.DetailMedicineNavigator;

import io.reactivex.observers.DisposableObserver;

public class MedicineDetailPresenter extends BasePresenter<MedicineDetailViewInterface> {

    private final MedicineDetailViewMapper mMapper;

    /**
     * Set by onStart(medicine) and null until then; onStart(), onProspectClicked and the session
     * observer all dereference it.
     */
    private MedicineCIMAModelDomain mMedicineCIMAModelDomain;

    private final Logger mLogger;

    private final DetailMedicineNavigator mNavigator;

    private final DateUtils mDateUtils;

    private final TimeUtils mTimeUtils;

    private GetSessionUseCase mGetSessionUseCase;

    @Inject
    public MedicineDetailPresenter(MedicineDetailViewMapper mapper, final DetailMedicineNavigator navigator,
                             final Logger logger, final DateUtils dateUtils, final TimeUtils timeUtils,
                             GetSessionUseCase getSessionUseCase) {
        mMapper = mapper;
        mLogger = logger;
        mNavigator = navigator;
        mDateUtils = dateUtils;
        mTimeUtils = timeUtils;
        mGetSessionUseCase = getSessionUseCase;
    }

    /**
     * Stores the medicine to show and renders it, hiding the prospect button
     * when the medicine has no prospect URL.
     *
     * @param medicineDetailViewModel medicine to show
     */
    public void onStart(final MedicineCIMAModelDomain medicineDetailViewModel) {
        // The check only ever hides the button; nothing here shows it again if a later medicine
        // has a URL.
        if (medicineDetailViewModel.getProspectUrl() == null) {
            mView.hideProspectButton();
        }
        mMedicineCIMAModelDomain = medicineDetailViewModel;
        // Rendering is delegated so that the no-argument onStart can redraw the stored medicine
        // later.
        onStart();
    }

    /**
     * Renders the stored medicine data in the view.
     */
    public void onStart() {
        mView.showMedicineData(mMapper.map(mMedicineCIMAModelDomain));
    }

    /**
     * Called by MedicineDetailViewFragment when a click event
     * on the add my medicines.
     */
    public void onAddMyMedicinesClicked() {
        // The result arrives in GetSessionSubscriber, and each click creates a fresh observer for
        // the lookup.
        mGetSessionUseCase.execute(new GetSessionSubscriber());
    }

    /**
     * Called by MedicineDetailViewFragment when a click event
     * on the open prospect.
     */
    public void onProspectClicked() {
        if (mMedicineCIMAModelDomain.getProspectUrl() != null) {
            String mUrl = mMedicineCIMAModelDomain.getProspectUrl();
            // The match is a case-sensitive suffix test. For example, ".../leaflet.pdf" is
            // wrapped, while ".../leaflet.PDF" or an HTML page is passed through unchanged.
            if (mUrl.endsWith("pdf")) {
                // The leaflet address is percent-encoded so that its own '&', '?' and '=' stay
                // inside the url parameter instead of splitting the outer query.
                mUrl = "https://docs.google.com/gview?embedded=true&url=" + encodeQueryValue(mUrl);
            }
            mNavigator.toMedicineProspect(mUrl);
        }
    }

    /**
     * This is form encoding, so a space becomes '+'. UTF-8 support is required of every Java
     * platform, so the checked exception is only rethrown unchecked.
     */
    private static String encodeQueryValue(final String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private class GetSessionSubscriber extends DisposableObserver<SessionModelDomain> {

        /**
         * Overwritten on each onNext, so if the stream emits several sessions only the last one is
         * used in onComplete.
         */
        private SessionModelDomain mSessionModelDomain;

        @Override
        public void onNext(SessionModelDomain s) {
            mSessionModelDomain = s;
        }

        @Override
        public void onComplete() {
            // If the stream completes with no session, or the session has no prescriptions map,
            // the click causes no visible change.
            if (mSessionModelDomain != null && mSessionModelDomain.getPrescriptions() != null) {
                // The prescriptions map is keyed by national code, so a hit means this medicine
                // has already been added.
                PrescriptionModelDomain prescription = mSessionModelDomain.getPrescriptions().get(
                        mMedicineCIMAModelDomain.getNationalCode());
                //comprobamos si la prescripción ya existe
                if (prescription == null) {
                    // The start date is taken from today's calendar in milliseconds; the other
                    // user fields are copied straight from the medicine.
                    PrescriptionUserSignupModelDomain prescriptionUserSignupModelDomain
                            = new PrescriptionUserSignupModelDomain.Builder()
                            .mNationalCode(mMedicineCIMAModelDomain.getNationalCode())
                            .mWay(mMedicineCIMAModelDomain.getWay())
                            .mDescription(mMedicineCIMAModelDomain.getName())
                            .mProspectURL(mMedicineCIMAModelDomain.getProspectUrl())
                            .mInitialDate(mTimeUtils.getTodayCalendar().getTimeInMillis())
                            .build();
                    //La prescripción no existe, construimos la prescripción y vamos a la pantalla de prescripción

                    PrescriptionModelDomain prescriptionModelDomain
                            = new PrescriptionModelDomain.Builder()
                            .mUser(prescriptionUserSignupModelDomain)
                            .mDescriptionCIMA(mMedicineCIMAModelDomain.getDescription())
                            .build();
                    // The built prescription is only handed to the navigator; this presenter
                    // stores nothing.
                    mNavigator.toPrescription(prescriptionModelDomain);
                } else {
                    //La prescripción ya existe, mostramos un mensaje de advertencia
                    mView.showNotInsertablePrescriptionDialog();
                }
            }
        }

        /**
         * A failed session lookup leaves the screen unchanged.
         */
        @Override
        public void onError(Throwable e) {
            // Nothing to do
        }
    }

}
