/*
 * Concrete BaseDomainException that passes its code and message straight through.
 */
package es.landavo.miprescripcion.domain.exceptions;

public class FingerPrintException extends BaseDomainException {

    public FingerPrintException(int code, String message) {
        super(code, message);
    }
}
