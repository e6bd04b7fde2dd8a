/*
 * Checked exception base that stores an integer error code beside the message.
 */
package es.landavo.miprescripcion.domain.exceptions;

public abstract class BaseDomainException extends Exception {

    private int code;

    public BaseDomainException(int errorCode, String message) {
        super(message);
        this.code = errorCode;
    }
}
