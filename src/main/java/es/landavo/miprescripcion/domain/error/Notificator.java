/*
 * Single-method contract for showing an error given as an int.
 */
package es.landavo.miprescripcion.domain.error;

public interface Notificator {

    void showError(int error);
}
