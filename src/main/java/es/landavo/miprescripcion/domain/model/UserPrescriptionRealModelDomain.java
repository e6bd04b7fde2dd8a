/*
 * Declares an empty abstract type that defines no members and cannot be instantiated directly.
 */
package es.landavo.miprescripcion.domain.model;

public abstract class UserPrescriptionRealModelDomain {
}
