package es.landavo.miprescripcion.domain.model.ws;

/**
 * Class that represents the main structure of WS error response model.
 */
public abstract class Error {

}
