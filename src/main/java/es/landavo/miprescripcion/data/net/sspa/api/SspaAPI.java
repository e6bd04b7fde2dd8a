/*
 * Declares the Retrofit contract that fetches the user's prescription list as MedicineSSPA
 * objects. Retrofit builds the implementation from these annotations, and the result arrives
 * through an RxJava Observable.
 */
package es.landavo.miprescripcion.data.net.sspa.api;

import es.landavo.miprescripcion.data.net.sspa.model.MedicineSSPA;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Header;

public interface SspaAPI {

    /**
     * The query parameters are fixed in the path, so only the eight headers vary between calls,
     * and the caller must supply each one. Retrofit leaves out any header whose argument is null.
     */
    @GET("usuarios/historia/prescripciones?activas=true&apikey=YOUR_API_KEY")
    Observable<List<MedicineSSPA>> getAllPrescriptions(@Header("Accept") String accept,
                                                       @Header("Content-Type") String contentType,
                                                       @Header("User-Agent") String userAgent,
                                                       @Header("Accept-Language") String acceptLanguage,
                                                       @Header("appKey") String appKey,
                                                       @Header("idDevice") String idDevice,
                                                       @Header("Authorization") String authorization,
                                                       @Header("idDeviceMsspa") String idDeviceMsspa);
}
