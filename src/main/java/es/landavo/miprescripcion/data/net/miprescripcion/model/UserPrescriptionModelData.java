package es.landavo.miprescripcion.data.net.miprescripcion.model;

/**
 * User prescription model data used for to make requests
 */

public abstract class UserPrescriptionModelData {

}
