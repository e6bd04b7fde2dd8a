package es.landavo.miprescripcion.data.net.miprescripcion.model;

/**
 * Prescription model data used for to make requests
 */

public abstract class PrescriptionRealModelData {

}
