/*
 * Clears the cardboard and/or tablet image on a prescription's image record, saves the record
 * locally, and attaches the saved image to the matching prescription in the session. The chained
 * setters configure it. image must be set before building, and the national code must find a
 * prescription in the session.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class DeleteImageUseCase extends UseCase {

    private final SessionManager mSessionManager;
    private LocalDataRepository mLocalDataRepository;
    /**
     * Both flags start false and are never reset after a build, so a reused instance keeps the
     * previous choice.
     */
    private boolean mCardboard;
    private boolean mTablet;
    private PrescriptionImageModelDomain mImageModelDomain;
    private String mNationalCode;

    @Inject
    protected DeleteImageUseCase(SessionManager sessionManager, LocalDataRepository localDataRepository,
                                 Scheduler executorScheduler, Scheduler postExecutionScheduler) {
        super(executorScheduler, postExecutionScheduler);
        mCardboard = false;
        mTablet = false;
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    @Override
    protected Observable buildObservable() {

        // A true flag nulls that image, and a false flag writes back its current value; for
        // example cardboard(true) with tablet(false) removes only the cardboard image.
        mImageModelDomain.setCardBoard(mCardboard ? null : mImageModelDomain.getCardBoard());
        mImageModelDomain.setTablet(mTablet ? null : mImageModelDomain.getTablet());
        return mLocalDataRepository.updateImage(mImageModelDomain)
                .concatMap(imageModel -> {
                    PrescriptionImageModelDomain image = (PrescriptionImageModelDomain) imageModel;
                    return mSessionManager.getSession(null)
                            .map(sessionModelDomain -> {
                                SessionModelDomain session = (SessionModelDomain) sessionModelDomain;
                                // The image emitted by updateImage, not the local model, is
                                // attached to the session prescription and passed on.
                                session.getPrescription(mNationalCode).setImage(image);
                                return image;
                            });
                });
    }

    public DeleteImageUseCase cardboard(boolean cardboard) {
        this.mCardboard = cardboard;
        return this;
    }

    public DeleteImageUseCase tablet(boolean tablet) {

        this.mTablet = tablet;
        return this;
    }

    public DeleteImageUseCase image(PrescriptionImageModelDomain image) {

        this.mImageModelDomain = image;
        return this;
    }

    public DeleteImageUseCase nationalCode(String nationalCode) {

        this.mNationalCode = nationalCode;
        return this;

    }

}
