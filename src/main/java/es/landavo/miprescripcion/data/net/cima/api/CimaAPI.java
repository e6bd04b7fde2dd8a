package es.landavo.miprescripcion.data.net.cima.api;

import es.landavo.miprescripcion.data.net.cima.model.MedicineCIMA;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit interface for the CIMA medicine lookup; the base URL comes from whatever Retrofit
 * instance creates it.
 */
public interface CimaAPI {
    /**
     * Get Medicine request
     * @param cn National Code of the medicine
     * @return Observable with the medicine
     */
    @GET("medicamento")
    Observable<MedicineCIMA> getMedicine(@Query("cn") String cn);

}
