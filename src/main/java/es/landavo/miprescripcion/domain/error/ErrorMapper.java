/*
 * Marker interface with no methods; RetrofitErrorMapper implements it.
 */
package es.landavo.miprescripcion.domain.error;

public interface ErrorMapper {
}
