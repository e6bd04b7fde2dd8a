/*
 * Session contract returning RxJava Observables: look up a session by a dni string, get a demo
 * session, or remove the session.
 */
package es.landavo.miprescripcion.domain.manager;

import es.landavo.miprescripcion.domain.model.SessionModelDomain;

import io.reactivex.Observable;

public interface SessionManager {

    Observable<SessionModelDomain> getSession(String dni);

    Observable<SessionModelDomain> getDemoSession();

    Observable removeSession();
}
