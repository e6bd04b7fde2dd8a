/*
 * Contract for on-device storage of users, prescriptions, intakes, per-user app settings and
 * prescription images, with each operation returning an RxJava Observable. Only obtainUser is
 * typed; every other result is a raw Observable whose element type the caller must know. Intakes
 * come as two parallel method sets, one plain and one suffixed Sspa, each with save, update, read
 * and two delete forms.
 */
package es.landavo.miprescripcion.domain.repository;

import es.landavo.miprescripcion.domain.model.MPUserModelDomain;
import es.landavo.miprescripcion.domain.model.PrescriptionImageModelDomain;

import io.reactivex.Observable;

import java.util.List;

public interface LocalDataRepository {
    Observable<MPUserModelDomain> obtainUser(String nuhsa);
    Observable obtainHorarioComida(int idUsuario);
    Observable getImage(String nationalCode);
    Observable getMpPrescriptions(int idUsuario);

    //TABLA PORTADA Y RECORDATORIO

    Observable saveMpPrescription(int idUsuario, boolean esSspa, String matricula, String codigoNacional, String fechaInicio, String fechaFin,
                                  String observaciones, boolean recibirAlertas, float cantidad, String idUnidad,
                                  int numPeriodos, String idPeriodicidad, String horaToma, String ayuno,
                                  String desayuno, String almuerzo, String merienda, String cena, String noche, String descripcion, boolean update);
    /**
     * Unlike the save method, this also takes the prescription's id and the user's NUHSA.
     */
    Observable updateMpPrescription(int idPrescripcion, Integer idUsuario, String nuhsa, boolean esSspa, String matricula, String codigoNacional, String fechaInicio,
                                    String fechaFin, String observaciones, boolean recibirAlertas, float cantidad, String idUnidad,
                                    int numPeriodos, String idPeriodicidad, String horaToma, String ayuno
   , String desayuno, String almuerzo, String merienda, String cena, String noche, String descripcion, boolean update);
    /**
     * Saves a user from the NUHSA alone, while the other tables take an int idUsuario.
     */
    Observable saveMpUser(String nuhsa);


    //TABLA TOMAS
    Observable saveMpIntakes(int idPrescripcion, boolean pending, String[] fechas, String nuhsa);
    /**
     * Updates one intake addressed by its own idToma together with its prescription; here the
     * taken state is a String, whereas the SSPA counterpart takes a boolean noTomada.
     */
    Observable updateMpIntakes(int idToma, int idPrescripcion, String fecha, String tomada);
    Observable getMpIntake(int idPrescripcion);
    /**
     * Deletes every intake of one prescription by id; the overload below takes a raw List instead,
     * so the element type is not checked at compile time.
     */
    Observable deleteMpIntakes(int idPrescripcion);
    Observable deleteMpIntakes(List intakes);

    //TABLA DATOS USUARIO

    Observable updateMpUserApp(int idUsuario, String foto, String fotoTipo, String alias, String ayuno, String desayuno,
                               String almuerzo, String merienda, String cena, String noche);
    Observable saveMpUserApp(int idUsuario, String foto, String fotoTipo, String alias, String ayuno, String desayuno,
                             String almuerzo, String merienda, String cena, String noche);
    Observable getUserApp(int idUsuario);



    /////////images
    Observable updateImage(PrescriptionImageModelDomain image);
    /**
     * The key is the national code, a String, while the other tables use int ids.
     */
    Observable saveImage(String nationalCode, String cardboard,  String tablet);
    //TOMAS SSPA
    Observable saveMpIntakesSspa(int idPrescripcion, boolean pending, String[] fechas, String nuhsa);
    Observable updateMpIntakesSspa(int idToma, int idPrescripcion, String fecha, boolean noTomada);
    Observable getMpIntakesSspa(int idPrescripcion);
    Observable deleteMpIntakesSspa(int idPrescripcion);
    Observable deleteMpIntakesSspa(List intakes);

}
