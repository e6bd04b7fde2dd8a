/*
 * Removes the user's photo from both the in-memory session and the stored personal data. After the
 * session's picture is cleared, the personal data is fetched, its photo is nulled and the record
 * is sent back through updatePersonalData. Whatever that update emits is turned into true.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

public class DeleteUserImageUseCase extends UseCase {

    private final SessionManager mSessionManager;
    private final MiPrescripcionRepository mPrescriptionRepository;

    @Inject
    protected DeleteUserImageUseCase(SessionManager sessionManager, MiPrescripcionRepository prescriptionRepository, Scheduler executorScheduler, Scheduler postExecutionScheduler) {
        super(executorScheduler, postExecutionScheduler);
        this.mSessionManager = sessionManager;
        this.mPrescriptionRepository = prescriptionRepository;
    }

    @Override
    protected Observable buildObservable() {

        return mSessionManager.getSession(null)
                .concatMap(sessionModelDomain -> {

                    SessionModelDomain session = (SessionModelDomain) sessionModelDomain;
                    // Cleared before the remote update runs, so the session has no picture even if
                    // fetching or updating the personal data fails.
                    session.setPicture(null);

                    return mPrescriptionRepository.getPersonalData().flatMap(rxResult -> {

                        final PersonalDataDomainModel userPerson = (PersonalDataDomainModel) rxResult;
                        userPerson.setPhoto(null);

                        return mPrescriptionRepository.updatePersonalData(userPerson);

                    }).map(prescriptionesCache -> true);

                });

    }
}
