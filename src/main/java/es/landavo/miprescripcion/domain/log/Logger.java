/*
 * Interface with one void method taking a tag and a message string.
 */
package es.landavo.miprescripcion.domain.log;

public interface Logger {

    void d(String tag, String message);
}
