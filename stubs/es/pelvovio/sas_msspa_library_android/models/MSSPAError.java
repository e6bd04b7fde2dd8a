// Stand-in for the MSSPA library (es.pelvovio.sas_msspa_library_android), which no registry serves.
// The error its web-service calls hand to their listeners: a code (NC01 no connection, TK00 token
// refused, or the code the service answered) and a readable message.
package es.pelvovio.sas_msspa_library_android.models;

public class MSSPAError {

    private final String mCode;
    private final String mMessage;

    public MSSPAError(String code, String message) {
        mCode = code;
        mMessage = message == null ? "" : message;
    }

    public String getCode() {
        return mCode;
    }

    public String getMessage() {
        return mMessage;
    }
}
