/*
 * Wraps one of three States values, SUCCESS, FAILED or HELP, set at construction.
 */
package es.landavo.miprescripcion.domain.model;

public class FingerPrintResponseModelDomain {

    public enum States {SUCCESS, FAILED, HELP}

    private States mState;

    public FingerPrintResponseModelDomain(States state) {
        mState = state;
    }

}
