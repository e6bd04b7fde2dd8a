/*
 * Defines a two-method callback that receives a GResponse on success or on error.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

public interface GCallback {
    public void onSuccess(GResponse response);
    public void onError(GResponse response);
}
