/*
 * Single-method contract that starts a barcode scan and returns nothing to the caller.
 */
package es.landavo.miprescripcion.domain.service;

public interface ScanService {
    void scanBarcode();
}
