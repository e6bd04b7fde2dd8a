/*
 * Abstract type with no members, used as the parameter type of the posology food setters.
 */
package es.landavo.miprescripcion.domain.model;

abstract public class PosologyFoodModelDomain {
}
