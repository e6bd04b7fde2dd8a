/*
 * Receives the outcome of a permission request, identified by its request code.
 */
package es.landavo.miprescripcion.pres.permission;

public interface PermissionCallbacks {

    void permissionAccepted(int requestCode);

    void permissionDenied(int requestCode);

}
