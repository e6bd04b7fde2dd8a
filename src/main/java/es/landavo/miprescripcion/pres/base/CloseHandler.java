package es.landavo.miprescripcion.pres.base;

/**
 * Return true to consume the close click and skip the default close navigation.
 */
public interface CloseHandler {
    /** Notifica de la pulsación en el botón cerrar */
    boolean onClosePressed();
}
