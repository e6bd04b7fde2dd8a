/*
 * Lists the prescriptions held in the current session by mapping each session from
 * getSession(null) to an ArrayList of the values of its prescriptions map.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;
import java.util.List;

public class GetUserPrescriptionsUseCase extends UseCase{

    private final SessionManager mSessionManager;

    protected GetUserPrescriptionsUseCase(SessionManager mSessionManager,
                                          Scheduler executionScheduler,
                                          Scheduler postExecutionScheduler) {

        super(executionScheduler, postExecutionScheduler);
        this.mSessionManager = mSessionManager;

    }

    @Override
    protected Observable buildObservable() {
        return mSessionManager.getSession(null).map(sessionModelDomain -> {
            // A session with no prescriptions map yields an empty list instead of failing, so each
            // emitted session produces a list. The values are copied into a new ArrayList in the
            // map's iteration order.
            if (sessionModelDomain.getPrescriptions() != null) {
                return new ArrayList<>(sessionModelDomain.getPrescriptions().values());
            }

            return new ArrayList<>();
        });
    }
}
