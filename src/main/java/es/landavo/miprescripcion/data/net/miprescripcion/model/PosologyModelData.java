package es.landavo.miprescripcion.data.net.miprescripcion.model;

/**
 * Posology model data used for to make requests
 */

public abstract class PosologyModelData {

}
