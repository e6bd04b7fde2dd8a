/*
 * Holds TLS setting defaults: the certificate flag false, two protocol versions, and a context
 * name.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

public class GParamsSecurity {
    boolean trustAllCert = false;
    String[] enabledProtocols = {"TLSv1.1", "TLSv1.2"};
    String sslContextInstace = "SSL";
}
