/*
 * Two-outcome callback whose implementers react to either a proceed or a cancel decision.
 */
package es.landavo.miprescripcion.pres.utils;

public interface HandleSslErrorCallback {
    void onProceed();
    void onCancel();
}
