package es.pelvovio.sas_msspa_library_android.guasapi;

public enum GConstants$GMultipartBodyType {
        ALTERNATIVE,
        DIGEST,
        FORM,
        MIXED,
        PARALLEL
    }
