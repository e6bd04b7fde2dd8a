/*
 * Declares no methods, so implementations gain only this type.
 */
package es.landavo.miprescripcion.domain.repository;

public interface UserRepository {
}
