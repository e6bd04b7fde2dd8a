/*
 * Drives the medicine search screen by turning typed text or a scanned barcode into a lookup
 * through GetMedicineUseCase, then either opening the medicine detail or showing a not-found card.
 * Every screen update casts the view held in mView to MedicineSearchViewInterface, and the
 * navigator handles moves to the scanner, detail and main screens. The searched text is kept in
 * mCode so the inner GetMedicineSubscriber can copy it onto the result as its national code.
 * onDestroy unsubscribes the injected use cases when the fragment's view goes away.
 */
package es.landavo.miprescripcion.pres.ui.medicine.search;

import javax.inject.Inject;

import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.model.MedicineCIMAModelDomain;
import es.landavo.miprescripcion.domain.usecase.DeleteMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.GetBarcodeUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPHorarioComidaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeSspaUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.GetMedicineUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveMPUserUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPIntakeUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPPrescriptionUseCase;
import es.landavo.miprescripcion.domain.usecase.UpdateMPUserUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;
import es.landavo.miprescripcion.pres.navigation.SearchMedicineNavigator;

import io.reactivex.observers.DisposableObserver;

public class MedicineSearchPresenter extends BasePresenter {

    private final GetBarcodeUseCase mGetBarcodeUseCase;
    private final GetMedicineUseCase mGetMedicineUseCase;
    private final SaveMPUserUseCase mSaveMPUserUseCase;
    private final GetMPUserUseCase mGetMPUserUserCase;
    private final UpdateMPUserUseCase mUpdateMPUserUseCase;
    private final SaveMPPrescriptionUseCase mMpPrescriptionUseCase;
    private final GetMPPrescriptionUseCase mMpGetPrescriptionUseCase;
    private final GetMPHorarioComidaUseCase mGetMpHorarioComidaUseCase;
    private final UpdateMPPrescriptionUseCase mMpUpdatePrescriptionUseCase;
    private final SaveMPIntakeUseCase mMpSaveIntakeUseCase;
    private final GetMPIntakeUseCase mMpGetIntakeUseCase;
    private final GetMPIntakeSspaUseCase mMpGetIntakeSspaUseCase;
    private final UpdateMPIntakeUseCase mMpUpdateIntakeUseCase;
    private final DeleteMPIntakeUseCase mMpDeleteIntakeUseCase;
    private final SearchMedicineNavigator mNavigator;
    private final Logger mLogger;
    /**
     * Text of the most recent search. A later search overwrites it, and the subscriber reads it
     * only when its lookup completes, so the detail always receives the latest searched text.
     */
    private String mCode;

    /**
     * Injected constructor that only stores each dependency. Nothing runs until the view calls
     * onStart or one of the click handlers.
     */
    @Inject
    public MedicineSearchPresenter(GetBarcodeUseCase getBarcodeUseCase,
                                   GetMedicineUseCase getMedicineUseCase,
                                   SaveMPUserUseCase saveMPUserUseCase,
                                   GetMPUserUseCase getMPUserUserCase,
                                   UpdateMPUserUseCase updateMPUserUseCase,
                                   GetMPHorarioComidaUseCase getHorarioComidaUserCase,
                                   SaveMPPrescriptionUseCase saveMPPrescriptionUseCase,
                                   GetMPPrescriptionUseCase getMPPrescriptionUseCase,
                                   UpdateMPPrescriptionUseCase updateMPPrescriptionUseCase,
                                   SaveMPIntakeUseCase saveMPIntakeUseCase,
                                   GetMPIntakeUseCase getMPIntakeUseCase,
                                   GetMPIntakeSspaUseCase getMPIntakesSspaUseCase,
                                   UpdateMPIntakeUseCase updateIntakeUseCase,
                                   DeleteMPIntakeUseCase deleteIntakeUseCase,
                                   SearchMedicineNavigator navigator,
                                   Logger logger) {
        mGetBarcodeUseCase = getBarcodeUseCase;
        mGetMedicineUseCase = getMedicineUseCase;
        mSaveMPUserUseCase = saveMPUserUseCase;
        mGetMPUserUserCase = getMPUserUserCase;
        mUpdateMPUserUseCase = updateMPUserUseCase;
        mMpPrescriptionUseCase = saveMPPrescriptionUseCase;
        mMpGetPrescriptionUseCase = getMPPrescriptionUseCase;
        mGetMpHorarioComidaUseCase = getHorarioComidaUserCase;
        mMpUpdatePrescriptionUseCase = updateMPPrescriptionUseCase;
        mMpSaveIntakeUseCase = saveMPIntakeUseCase;
        mMpGetIntakeUseCase = getMPIntakeUseCase;
        mMpGetIntakeSspaUseCase = getMPIntakesSspaUseCase;
        mMpUpdateIntakeUseCase = updateIntakeUseCase;
        mMpDeleteIntakeUseCase = deleteIntakeUseCase;
        mNavigator = navigator;
        mLogger = logger;
    }

    /**
     * Resets the card to its search state. mView must already be set through setView, which the
     * fragment does just before calling this.
     */
    public void onStart() {
        ((MedicineSearchViewInterface) mView).showMedicineSearch();
    }

    /**
     * Called from the fragment's onDestroyView, so each use case releases its subscriptions
     * together with the view.
     */
    public void onDestroy() {
        mMpSaveIntakeUseCase.unsubscribe();
        mMpPrescriptionUseCase.unsubscribe();
        mMpPrescriptionUseCase.unsubscribe();
        mSaveMPUserUseCase.unsubscribe();
        mMpGetPrescriptionUseCase.unsubscribe();
        mMpGetIntakeSspaUseCase.unsubscribe();
        mMpGetIntakeUseCase.unsubscribe();
        mGetMedicineUseCase.unsubscribe();
        mGetBarcodeUseCase.unsubscribe();
        mGetMPUserUserCase.unsubscribe();
        mGetMpHorarioComidaUseCase.unsubscribe();
        mUpdateMPUserUseCase.unsubscribe();
        mMpUpdatePrescriptionUseCase.unsubscribe();
        mMpUpdateIntakeUseCase.unsubscribe();
        mMpDeleteIntakeUseCase.unsubscribe();
    }

    /**
     * Shows the loading indicator before starting the lookup. The subscriber hides it again on
     * both error and completion.
     */
    public void onSearchMedicineClicked(String sSearchMedicine) {
        ((MedicineSearchViewInterface) mView).showProgressLoading();
        useCaseSearchMedicine(sSearchMedicine);
    }

    /**
     * Only navigates to the scanner. The scan result comes back through the fragment's
     * onActivityResult, which calls onScanResultSuccess or onScanResultFail.
     */
    public void onBarcodeClicked() {
        mNavigator.toMedicineScanner();
    }

    /**
     * Handles a decoded barcode. It resets the card, copies the extracted code into the search
     * field so the user sees what is searched, and runs the same lookup as a typed search, but
     * without the loading indicator that onSearchMedicineClicked shows.
     */
    public void onScanResultSuccess(String scanResult) {
        ((MedicineSearchViewInterface) mView).showMedicineSearch();
        // Get national code from medicine bar code
        String code = getNationalCodeFromBarCode(scanResult);
        // Set edit text medicine search to national code
        ((MedicineSearchViewInterface) mView).setEditText(code);
        // Start use case medicine search
        useCaseSearchMedicine(code);
    }

    /**
     * Keeps the six characters that come before the last one. For a 13-character scan
     * "ABCDEFGHIJKLM", substring(6, 12) returns "GHIJKL".
     */
    private String getNationalCodeFromBarCode(String scanResult) {
        // The scan needs at least 7 characters. With 6, the start index becomes -1 and substring
        // throws StringIndexOutOfBoundsException.
        return scanResult.substring(scanResult.length() - 7, scanResult.length() - 1);
    }

    /**
     * Use case search medicine
     *
     * @param code text to search the medicine by
     */
    public void useCaseSearchMedicine(String code) {
        // Stored before executing so that GetMedicineSubscriber can copy this text onto the found
        // medicine in onComplete.
        mCode = code;
        // Passes the search text to the use case and runs it with a fresh subscriber, so each
        // lookup keeps its result in its own instance.
        mGetMedicineUseCase.code(code).execute(new GetMedicineSubscriber());
    }

    /**
     * Used when the scanner returned no contents. It shows the not-found card without running any
     * search.
     */
    public void onScanResultFail() {
        ((MedicineSearchViewInterface) mView).showMedicineNotFound();
    }


    /**
     * Back-navigation target when the stored login flag is "si"; passes true to the navigator's
     * main screen.
     */
    public void navigateToPrescriptionList() {
        mNavigator.toMain(true);
    }

    /**
     * Back-navigation target when the login flag is missing or not "si"; passes false to the
     * navigator's main screen.
     */
    public void navigateToHomeUnauth() {
        mNavigator.toMain(false);
    }

    /* USE CASES SUBSCRIBERS */

    private class GetMedicineSubscriber extends DisposableObserver<MedicineCIMAModelDomain> {

        /**
         * Last medicine delivered by onNext. onComplete reads it and expects it to have been set.
         */
        private MedicineCIMAModelDomain mMedicineCIMAModelDomain;

        @Override
        public void onNext(MedicineCIMAModelDomain medicineCIMAModelDomain) {
            // Keeps only the latest value, so a later emission replaces an earlier medicine.
            mMedicineCIMAModelDomain = medicineCIMAModelDomain;
        }

        /**
         * Any failure clears the loading indicator and keyboard and shows the not-found card, so
         * the user sees the same outcome as an empty result.
         */
        @Override
        public void onError(Throwable exception) {
            ((MedicineSearchViewInterface) (mView)).hideProgressLoading();
            ((MedicineSearchViewInterface) (mView)).hideKeyboard();
            ((MedicineSearchViewInterface) (mView)).showMedicineNotFound();
            // The error message goes only to the debug log, not to the screen.
            mLogger.d(TAG, exception.getMessage());
        }

        /**
         * A successful completion is still checked. The medicine counts as found only when both
         * its national code and its name are non-null and non-empty; for example, a result with a
         * name but an empty national code shows the not-found card.
         */
        @Override
        public void onComplete() {
            ((MedicineSearchViewInterface) (mView)).hideProgressLoading();
            ((MedicineSearchViewInterface) (mView)).hideKeyboard();
            ((MedicineSearchViewInterface) (mView)).cleanEditText();
            // If medicine exists then navigate to view detail
            if (mMedicineCIMAModelDomain.getNationalCode() != null && !mMedicineCIMAModelDomain.getNationalCode().isEmpty() &&
                    mMedicineCIMAModelDomain.getName() != null && !mMedicineCIMAModelDomain.getName().isEmpty()) {
                // Replaces the returned national code with the text the user searched, taken from
                // the presenter's mCode, before opening the detail.
                mMedicineCIMAModelDomain.setNationalCode(mCode);
                mNavigator.toMedicineDetail(mMedicineCIMAModelDomain);
            } else {
                ((MedicineSearchViewInterface) (mView)).showMedicineNotFound();
                mLogger.d(TAG, "Error getting CIMA medicine");
            }
        }
    }

}
