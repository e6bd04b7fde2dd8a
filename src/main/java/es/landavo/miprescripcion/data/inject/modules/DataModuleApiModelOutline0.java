/*
 * Empty abstract class, with no fields or methods.
 */
package es.landavo.miprescripcion.data.inject.modules;

public abstract class DataModuleApiModelOutline0 {
}
