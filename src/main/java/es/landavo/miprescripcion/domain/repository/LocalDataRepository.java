package es.landavo.miprescripcion.domain.repository;

import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;

import io.reactivex.Observable;

import java.util.List;

/**
 * Local storage operations. Intakes are split into separate user and SSPA tables, and both are
 * keyed by the medicine id.
 */
public interface LocalDataRepository {
    Observable<MPUserModelDomain> obtainUser(String nuhsa);
    Observable obtainHorarioComida(int id);
    Observable getImage(String drugCode);
    Observable getMpPrescriptions(int userId);

    //TABLA PORTADA Y RECORDATORIO

    Observable saveMpPrescription(int id, boolean sppa, String nationalCode, String description, String way, String posology,
                                  String instructions, boolean drivingDanger, float initialMargin, String prospectURL,
                                  int idState, String initialDate, String deactivationDate, String observations,
                                  String registration, String period, String days, String hours, String comments, String image, boolean activo);
    /**
     * Unlike the save method, this takes activo as a String and also takes an extra factura flag.
     */
    Observable updateMpPrescription(int id, Integer idUser, String nationalCode, boolean sppa, String description, String way, String posology,
                                    String instructions, String prospectURL, boolean drivingDanger, float initialMargin, String initialDate,
                                    int idState, String deactivationDate, String observations, String registration
   , String period, String days, String hours, String comments, String photo, String activo, boolean factura);
    Observable saveMpUser(String nuhsa);


    //TABLA TOMAS
    Observable saveMpIntakes(int idMedicine, boolean active, String[] weekDays, String hour);
    Observable updateMpIntakes(int idIntake, int idMedicine, String weekDay, String hour);
    Observable getMpIntake(int idMedicine);
    /**
     * Deletes every intake of the medicine. The List overload deletes only the listed intakes.
     */
    Observable deleteMpIntakes(int idMedicine);
    Observable deleteMpIntakes(List listIntakes);

    //TABLA DATOS USUARIO

    Observable updateMpUserApp(int idUser, String nuhsa, String name, String surname, String phone, String email,
                               String birthday, String sex, String height, String weight);
    Observable saveMpUserApp(int id, String name, String surname, String mail, String phone, String birthday,
                             String healthCat, String sex, String height, String weight);
    Observable getUserApp(int idUser);



    /////////images
    Observable updateImage(PrescriptionImageModelDomain dataImage);
    /**
     * The id is a String here, while the other tables use int ids.
     */
    Observable saveImage(String id, String type,  String image);
    //TOMAS SSPA
    Observable saveMpIntakesSspa(int idMedicine, boolean active, String[] weekDays, String hour);
    Observable updateMpIntakesSspa(int idCode, int idMedicine, String hour, boolean b);
    Observable getMpIntakesSspa(int idMedicine);
    Observable deleteMpIntakesSspa(int idMedicine);
    Observable deleteMpIntakesSspa(List listIntakes);

}
