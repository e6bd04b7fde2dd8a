/*
 * Empty abstract base type with no fields or methods.
 */
package es.landavo.miprescripcion.data.net.miprescripcion.model;

public abstract class UserPrescriptionRealModelData {

}
