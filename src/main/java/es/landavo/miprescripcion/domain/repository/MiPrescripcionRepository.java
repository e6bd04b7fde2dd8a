/*
 * Remote prescription operations as RxJava Observables: listing a user's prescriptions, reading
 * and updating takes, creating SSPA or user takes in bulk, reading and updating personal data, and
 * creating or updating a prescription.
 */
package es.landavo.miprescripcion.domain.repository;

import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface MiPrescripcionRepository {

    Observable<List<UserPrescriptionModelDomain>> getUserPrescriptions(String nuhis);
    /**
     * Receives the prescription id as a String alongside the full prescription and the session,
     * and emits an untyped result.
     */
    Observable getTakeList(String prescriptionId, PrescriptionModelDomain prescription, SessionModelDomain session);
    Observable<TakeRecordModelDomain> updateTake(TakeRecordModelDomain take, boolean taken);
    /**
     * Both bulk create methods take a raw List of takes and emit a map from Long keys to the
     * created take records.
     */
    Observable<Map<Long, TakeRecordModelDomain>> createTakesSspa(String prescriptionId, List takes, String nuhis);
    Observable<Map<Long, TakeRecordModelDomain>> createUserTakes(String prescriptionId, List takes, String nuhis);
    Observable<PersonalDataDomainModel> getPersonalData();
    Observable<PersonalDataDomainModel> updatePersonalData(PersonalDataDomainModel domainModel);

    /**
     * Create and update share one signature, including the trailing update flag.
     */
    Observable<UserPrescriptionModelDomain> updatePrescription(UserPrescriptionModelDomain dataUserPrescription, String nuhis, boolean update);
    Observable<UserPrescriptionModelDomain> createPrescription(UserPrescriptionModelDomain dataUserPrescription, String nuhis, boolean update);


}
