/*
 * Its single method, startListening, returns a raw RxJava Observable.
 */
package es.landavo.miprescripcion.domain.manager;

import io.reactivex.Observable;

public interface FingerPrintManager {
    Observable startListening();
}
