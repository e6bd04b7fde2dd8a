/*
 * Holds three enums of fixed choices: request method, media type and multipart body type. None of
 * them carries a value.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

public class GConstants {

    public enum Type{
        GET,
        POST,
        PUT,
        DELETE
    }

    public enum GMediaType{
        JSON,
        XML,
        PNG
    }

    public enum GMultipartBodyType {
        ALTERNATIVE,
        DIGEST,
        FORM,
        MIXED,
        PARALLEL
    }
}
