package es.pelvovio.sas_msspa_library_android.guasapi;

/**
 * The answer that a GCallback receives on success or on error.
 */
public class GResponse {
}
