/*
 * Stores a prescription image through the local data repository, then attaches the saved image to
 * the matching prescription in the current session. Callers set nationalCode, cardboard and tablet
 * with the chained setters before running. The national code is used both for the save and for
 * finding the session prescription.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class SaveImageUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private final SessionManager mSessionManager;
    private String mNationalCode;
    private String mUriCardboard;
    private String mUriTablet;

    protected SaveImageUseCase(SessionManager sessionManager,
                               LocalDataRepository localDataRepository,
                               Scheduler bkScheduler,
                               Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    @Override
    protected Observable buildObservable() {
        // concatMap waits for each saved image, then fetches the session and sets that image on
        // the prescription whose national code matches mNationalCode. It emits the same image
        // unchanged, so subscribers get exactly what the repository returned.
        return mLocalDataRepository
                .saveImage(mNationalCode, mUriCardboard, mUriTablet)
                .concatMap(image ->
                        mSessionManager.getSession(null)
                                .map(session -> {
                                    ((SessionModelDomain) session).getPrescription(mNationalCode).setImage((PrescriptionImageModelDomain) image);
                                    return image;
                                }));
    }

    public SaveImageUseCase tablet(String uriTablet) {
        mUriTablet = uriTablet;
        return this;
    }

    public SaveImageUseCase cardboard(String uriCardboard) {
        mUriCardboard = uriCardboard;
        return this;
    }

    public SaveImageUseCase nationalCode(String nationalCode) {
        mNationalCode = nationalCode;
        return this;
    }
}
