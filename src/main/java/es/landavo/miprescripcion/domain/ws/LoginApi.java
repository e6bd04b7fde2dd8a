/*
 * Declares an empty service interface with no methods to implement.
 */
package es.landavo.miprescripcion.domain.ws;

public interface LoginApi {

}
