/*
 * Untyped Observables fetching a medicine by national code, a demo variant of that lookup, and the
 * available periodicities and units.
 */
package es.landavo.miprescripcion.domain.repository;

import io.reactivex.Observable;

public interface CimaRepository {
    Observable getMedicine(String nationalCode);
    Observable getMedicineDemo(String nationalCode);
    Observable getMedicinePeriodicity();
    Observable getMedicineUnits();
}
