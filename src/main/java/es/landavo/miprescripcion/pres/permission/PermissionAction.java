/*
 * Abstracts the platform calls for checking, requesting and explaining a single runtime
 * permission.
 */
package es.landavo.miprescripcion.pres.permission;

public interface PermissionAction {

    boolean hasSelfPermission(String permission);

    void requestPermission(String permission, int requestCode);

    boolean shouldShowRequestPermissionRationale(String permission);
}
