/*
 * Empty abstract class with no members, fields or behavior.
 */
package es.landavo.miprescripcion.pres.firebase;

public abstract class MyFirebaseMessagingService$$ExternalSyntheticApiModelOutline0 {
}
