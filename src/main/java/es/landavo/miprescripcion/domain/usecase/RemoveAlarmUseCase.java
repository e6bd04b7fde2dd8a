/*
 * Fetches the session and, once it is emitted, deletes all alarms through the alarm manager and
 * then emits an empty list.
 */
package es.landavo.miprescripcion.domain.usecase;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.domain.manager.SessionManager;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.ArrayList;

import javax.inject.Inject;

public class RemoveAlarmUseCase extends UseCase {
    private final SessionManager mSessionManager;
    private final AlarmManager mAlarmManager;

    @Inject
    protected RemoveAlarmUseCase(SessionManager sessionManager, Scheduler subscribeScheduler,
                                Scheduler observeScheduler, AlarmManager alarmManager) {
        super(subscribeScheduler, observeScheduler);
        mSessionManager = sessionManager;
        mAlarmManager = alarmManager;
    }

    @Override
    protected Observable buildObservable() {
        return mSessionManager.getSession(null)
                .concatMap(session -> {
                    // The session value is not used; it only orders the deletion after getSession
                    // emits. If no session is emitted, nothing is deleted, and each emitted
                    // session triggers one deletion.
                    mAlarmManager.deleteAlarms();
                    return Observable.just(new ArrayList<>());
                });
    }
}
