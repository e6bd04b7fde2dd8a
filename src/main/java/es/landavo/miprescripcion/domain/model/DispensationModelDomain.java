/*
 * Empty abstract type with no fields or methods; it cannot be instantiated directly.
 */
package es.landavo.miprescripcion.domain.model;

public abstract class DispensationModelDomain {
}
