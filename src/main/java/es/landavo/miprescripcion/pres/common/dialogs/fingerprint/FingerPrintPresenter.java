/*
 * Presenter for a fingerprint dialog. It is built with use cases for reading and saving a
 * fingerprint preference value and for starting fingerprint handling, plus a logger, and keeps
 * each in a final field next to a flag. Instances come from FingerPrintPresenter_Factory, which
 * passes the four collaborators in constructor order.
 */
package es.landavo.miprescripcion.pres.common.dialogs.fingerprint;

import es.landavo.miprescripcion.domain.log.Logger;
import es.landavo.miprescripcion.domain.usecase.GetFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.SaveFingerPrintPreferenceValueUseCase;
import es.landavo.miprescripcion.domain.usecase.authentication.StartFingerPrintUseCase;
import es.landavo.miprescripcion.pres.base.BasePresenter;

public class FingerPrintPresenter extends BasePresenter {

    private final GetFingerPrintPreferenceValueUseCase mGetFingerPrintPreferenceValueUseCase;
    private final SaveFingerPrintPreferenceValueUseCase mSaveFingerPrintPreferenceValueUseCase;
    private final StartFingerPrintUseCase mStartFingerPrintUseCase;
    private final Logger mLogger;

    /**
     * Starts as true for every new presenter instance.
     */
    private boolean mAskForNewFingerprint = true;

    public FingerPrintPresenter(GetFingerPrintPreferenceValueUseCase getFingerPrintPreferenceValueUseCase,
                                SaveFingerPrintPreferenceValueUseCase saveFingerPrintPreferenceValueUseCase,
                                StartFingerPrintUseCase startFingerPrintUseCase,
                                Logger logger) {
        mGetFingerPrintPreferenceValueUseCase = getFingerPrintPreferenceValueUseCase;
        mSaveFingerPrintPreferenceValueUseCase = saveFingerPrintPreferenceValueUseCase;
        mStartFingerPrintUseCase = startFingerPrintUseCase;
        mLogger = logger;
    }

}
