package es.landavo.miprescripcion.domain.repository;

import es.landavo.miprescripcion.domain.model.PersonalDataDomainModel;
import es.landavo.miprescripcion.domain.model.PrescriptionModelDomain;
import es.landavo.miprescripcion.domain.model.SessionModelDomain;
import es.landavo.miprescripcion.domain.model.TakeRecordModelDomain;
import es.landavo.miprescripcion.domain.model.UserPrescriptionModelDomain;

import io.reactivex.Observable;

import java.util.List;

/**
 * Remote prescription operations for the patient identified by nuhis.
 */
public interface MiPrescripcionRepository {

    Observable getUserPrescriptions(String nuhis);
    Observable getTakeList(String prescriptionId, PrescriptionModelDomain prescription, SessionModelDomain session);
    Observable updateTake(TakeRecordModelDomain take, boolean taken);
    /**
     * The SSPA variant and the user variant write takes for their own prescription kind. The use
     * case below reads the result as a map from key to take record.
     */
    Observable createTakesSspa(String prescriptionId, List takes, String nuhis);
    Observable createUserTakes(String prescriptionId, List takes, String nuhis);
    Observable getPersonalData();
    Observable updatePersonalData(PersonalDataDomainModel domainModel);

    Observable updatePrescription(UserPrescriptionModelDomain dataUserPrescription, String nuhis, boolean userId);
    Observable createPrescription(UserPrescriptionModelDomain dataUserPrescription, String nuhis, boolean userId);


}
