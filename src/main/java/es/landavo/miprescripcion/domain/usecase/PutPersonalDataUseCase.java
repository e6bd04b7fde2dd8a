/*
 * Sends the user's edited personal data to the server and copies the server's answer into the
 * current session. The session is loaded first, and the update is only sent after it emits. The
 * response's alias, photo and six food-habit slots then overwrite the session's values, and the
 * response is emitted unchanged.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.repository.MiPrescripcionRepository;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class PutPersonalDataUseCase extends UseCase<PersonalDataDomainModel> {

    private final SessionManager mSessionManager;
    private final MiPrescripcionRepository mPrescripcionRepository;
    private PersonalDataDomainModel mPersonalData;

    protected PutPersonalDataUseCase(MiPrescripcionRepository mPrescripcionRepository, SessionManager sessionManager,
                                  Scheduler mThreadExecutor, Scheduler mPostExecutionThread) {
        super(mThreadExecutor, mPostExecutionThread);

        this.mSessionManager = sessionManager;
        this.mPrescripcionRepository = mPrescripcionRepository;
    }

    /**
     * Set this before the use case runs: the personal data to send.
     */
    public PutPersonalDataUseCase personalData(PersonalDataDomainModel personalData) {
        mPersonalData = personalData;
        return this;
    }

    @Override
    protected Observable<PersonalDataDomainModel> buildObservable() {
        // mPersonalData is read when the session emits, so personalData() must have been called by
        // then. The session is updated from the response, not from the request, so any value the
        // server changes is the one the session keeps.
        return mSessionManager.getSession(null).concatMap((SessionModelDomain session) -> mPrescripcionRepository.updatePersonalData(mPersonalData).map((PersonalDataDomainModel response) -> {
            session.setAlias(response.getAlias());
            session.setPicture(response.getPhoto());
            // Each food-habit slot is copied one by one into the existing session object, so a new
            // slot added to the model needs its own line here.
            session.getFoodHabits().setFast(response.getFoodHabits().getFast());
            session.getFoodHabits().setBreakfast(response.getFoodHabits().getBreakfast());
            session.getFoodHabits().setBreak(response.getFoodHabits().getBreak());
            session.getFoodHabits().setLunch(response.getFoodHabits().getLunch());
            session.getFoodHabits().setDinner(response.getFoodHabits().getDinner());
            session.getFoodHabits().setNight(response.getFoodHabits().getNight());
            return response;
        }));
    }
}
