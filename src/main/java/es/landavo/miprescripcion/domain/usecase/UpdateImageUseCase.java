/*
 * Updates an existing prescription image in the local data repository, then puts the updated image
 * on the matching prescription of the current session. image(...) sets the model before running,
 * and its national code selects the session prescription.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.LocalDataRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class UpdateImageUseCase extends UseCase {
    private LocalDataRepository mLocalDataRepository;
    private SessionManager mSessionManager;
    private PrescriptionImageModelDomain mImage;

    /**
     * The repository comes before the session manager here, the reverse of SaveImageUseCase's
     * constructor.
     */
    protected UpdateImageUseCase(LocalDataRepository localDataRepository,
                                 SessionManager sessionManager,
                                 Scheduler bkScheduler,
                                 Scheduler uiScheduler) {
        super(bkScheduler, uiScheduler);
        mLocalDataRepository = localDataRepository;
        mSessionManager = sessionManager;
    }

    @Override
    protected Observable buildObservable() {
        // The session lookup uses mImage's national code, not the emitted image's. The emitted
        // image is stored in the session and then passed on unchanged.
        return mLocalDataRepository
                .updateImage(mImage)
                .concatMap(image ->
                        mSessionManager.getSession(null)
                                .map(session -> {
                                    ((SessionModelDomain) session).getPrescription(mImage.getNationalCode()).setImage((PrescriptionImageModelDomain) image);
                                    return image;
                                }));
    }

    public UpdateImageUseCase image(PrescriptionImageModelDomain image) {
        mImage = image;
        return this;
    }
}
