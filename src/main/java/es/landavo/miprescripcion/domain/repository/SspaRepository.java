/*
 * Reads SSPA prescriptions: all of them as a typed list with a checkCache flag passed through, or
 * a single one by id as an untyped Observable.
 */
package es.landavo.miprescripcion.domain.repository;

import es.landavo.miprescripcion.domain.model.MedicineSSPAModelDomain;

import io.reactivex.Observable;

import java.util.List;

public interface SspaRepository {
    Observable<List<MedicineSSPAModelDomain>> getAllPrescriptions(boolean checkCache);
    Observable getPrescription(String idPrescription);
}
