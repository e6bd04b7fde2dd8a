/*
 * Implements LoginApi with an empty body, adding no members of its own.
 */
package es.landavo.miprescripcion.data.ws;

import es.landavo.miprescripcion.domain.ws.LoginApi;

public class LoginApiImpl implements LoginApi {
}
