/*
 * Turns the current session into a UserDataDomainModel by mapping each session emitted by
 * getSession(null) through the model's builder. The result carries photo, name, age, card number,
 * nick, surname, alias and food habits, all taken from the session.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.UserDataDomainModel;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public class GetUserDataUseCase extends UseCase{

    private final SessionManager mSessionManager;

    protected GetUserDataUseCase(SessionManager sessionManager,
                                 Scheduler executionScheduler,
                                 Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        mSessionManager = sessionManager;

    }

    @Override
    protected Observable buildObservable() {
        return mSessionManager.getSession(null).map(sessionModelDomain -> {

            return new UserDataDomainModel.Builder()
                    .mPhoto(sessionModelDomain.getPicture())
                    .mName(sessionModelDomain.getName())
                    .mAge(sessionModelDomain.getAge())
                    .mCardNumber(sessionModelDomain.getNuhsa())
                    .mNick(sessionModelDomain.getAlias())
                    .mSurname(sessionModelDomain.getSurname())
                    .mAlias(sessionModelDomain.getAlias())
                    .mFoodHabits(sessionModelDomain.getFoodHabits())
                    .build();

        });
    }
}
