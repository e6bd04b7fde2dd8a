/*
 * Declares an abstract class with no members, so it cannot be instantiated directly.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

public abstract class GCertificatePinner {
}
