/*
 * Use case that turns each session from the SessionManager into its food habits.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.FoodHabitModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;

/**
 * Emits the food habits of the current session, one value for each session emitted.
 */
public class GetFooHabitsUseCase extends UseCase<FoodHabitModelDomain> {

    /**
     * Only collaborator; the session stream is the sole data source.
     */
    private final SessionManager mSessionManager;

    /**
     * The two schedulers pass straight to the superclass in the order received.
     */
    @Inject
    protected GetFooHabitsUseCase(SessionManager sessionManager, Scheduler sub, Scheduler obs) {
        super(sub, obs);
        this.mSessionManager = sessionManager;
    }

    @Override
    protected Observable<FoodHabitModelDomain> buildObservable() {
        // Asks for the session with a null argument and maps each emitted session to
        // getFoodHabits.
        return mSessionManager
                .getSession(null)
                .map(SessionModelDomain::getFoodHabits);
    }
}
