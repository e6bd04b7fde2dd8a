package es.landavo.miprescripcion.data.net.miprescripcion.model;

/**
 * Historic data model data used for to make requests
 */

public abstract class HistoricRealModelData {

}
