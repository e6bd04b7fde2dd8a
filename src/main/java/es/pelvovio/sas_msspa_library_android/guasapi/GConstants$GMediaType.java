package es.pelvovio.sas_msspa_library_android.guasapi;

public enum GConstants$GMediaType{
        JSON,
        XML,
        PNG
    }
