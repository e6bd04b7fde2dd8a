package es.landavo.miprescripcion.domain.manager;

import io.reactivex.Observable;

public interface SessionManager {

    /**
     * Looks up the session by the given DNI; getDemoSession needs none.
     */
    Observable getSession(String dni);

    Observable getDemoSession();

    Observable removeSession();
}
