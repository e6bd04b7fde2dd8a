/*
 * Holds shared string keys: a field name for error descriptions, a shared preferences key, and a
 * token error message field.
 */
package es.landavo.miprescripcion.data;

public abstract class MiPrescripcionConstants {

    public static String ERROR_DESC = "error_description";

    //Valores de shared preferences
    public static String PREF_MSSPA_TOKEN_DNI = "pref_MSSPATokenDni";
    public static String TOKEN_ERROR_MESSAGE = "message";
}
