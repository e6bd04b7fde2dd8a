package es.landavo.miprescripcion.pres.base;

/**
 * @brief Interfaz que debe implementar la clase que quiera recibir la notificación de que se ha pulsado en el botón atrás
 */
public interface BackHandler {
    /** Notifica de la pulsación en el botón atrás */
    boolean onBackHandlerPressed();
}
