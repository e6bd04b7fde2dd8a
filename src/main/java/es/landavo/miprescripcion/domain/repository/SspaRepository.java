package es.landavo.miprescripcion.domain.repository;

import io.reactivex.Observable;

/**
 * With checkCache, cached prescriptions may be returned.
 */
public interface SspaRepository {
    Observable getAllPrescriptions(boolean checkCache);
    Observable getPrescription(String idPrescription);
}
