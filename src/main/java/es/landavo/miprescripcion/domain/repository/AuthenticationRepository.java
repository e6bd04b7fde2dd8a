/*
 * Untyped RxJava Observables for the login method and web view URL, basic user data by nuhis,
 * device id data, an install check and data clearing.
 */
package es.landavo.miprescripcion.domain.repository;

import io.reactivex.Observable;

public interface AuthenticationRepository {
    Observable getLoginMethod();
    Observable getLoginWebViewURL();
    Observable getBasicUserData(String nuhis);
    Observable getidDeviceData();
    Observable isSRInstalled();
    Observable clearData();
}
