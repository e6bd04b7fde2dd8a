/*
 * Decides, for each Action, whether to report acceptance, report denial or ask the platform, using
 * PermissionAction for platform calls and PermissionCallbacks for results. A request either
 * resolves at once through a callback or goes to requestPermission, whose result must later be
 * passed to checkGrantedPermission with the same request code. Storage actions are chosen by SDK
 * level, with READ_MEDIA_IMAGES replacing the external storage permissions from TIRAMISU on.
 */
package es.landavo.miprescripcion.pres.permission;

import android.content.pm.PackageManager;
import android.os.Build;

public class PermissionPresenter {

    private PermissionAction permissionAction;
    private PermissionCallbacks permissionCallbacks;

    public PermissionPresenter(PermissionAction permissionAction , PermissionCallbacks permissionCallbacks ) {
        this.permissionAction = permissionAction;
        this.permissionCallbacks = permissionCallbacks;
    }

    public boolean checkReadDevicePermission(){
        return permissionAction.hasSelfPermission(Action.ACCESS_READ_PHONE_STATE.getPermission());
    }

    public void requestReadDevicePermission() {
        // Both actions are handled independently, so callbacks may fire twice, once with code 0
        // and once with code 1, or one may trigger a request while the other resolves at once.
        checkAndRequestPermission(Action.ACCESS_READ_PHONE_STATE);
        checkAndRequestPermission(Action.ACCESS_NETWORK_STATE);
    }

    public boolean checkWriteStorageDevicePermission(){
        return permissionAction.hasSelfPermission(buildActionPermissionWriteExternalStorage().getPermission());
    }

    public void requestWriteStoragePermission() {
        checkAndRequestPermission(buildActionPermissionWriteExternalStorage());
    }

    public boolean checkReadStorageDevicePermission(){
        return permissionAction.hasSelfPermission(buildActionPermissionReadExternalStorage().getPermission());
    }

    public void requestReadStoragePermission() {
        checkAndRequestPermission(buildActionPermissionReadExternalStorage());
    }

    public boolean checkCameraStorageDevicePermission(){
        return permissionAction.hasSelfPermission(buildActionPermissionCamera().getPermission());
    }

    public void requestCameraPermission() {
        checkAndRequestPermission(buildActionPermissionCamera());
    }

    private void checkAndRequestPermission(Action action) {
        if (permissionAction.hasSelfPermission(action.getPermission())) {
            permissionCallbacks.permissionAccepted(action.getCode());
        }else if (permissionAction.shouldShowRequestPermissionRationale(action.getPermission())) {
            permissionCallbacks.permissionDenied(action.getCode());
        } else {
            // The result arrives asynchronously; no callback fires until checkGrantedPermission is
            // called with it.
            permissionAction.requestPermission(action.getPermission(),action.getCode());
        }
    }

    /**
     * An empty grantResults array counts as denied, since nothing was granted.
     */
    public void checkGrantedPermission(int[] grantResults, int requestCode) {
        if (verifyGrantedPermission(grantResults)) {
            permissionCallbacks.permissionAccepted(requestCode);
        } else {
            permissionCallbacks.permissionDenied(requestCode);
        }
    }

    private boolean verifyGrantedPermission(int[] grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            // A single non-granted entry fails the whole result, e.g. {GRANTED, DENIED} returns
            // false.
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private Action buildActionPermissionWriteExternalStorage(){
        // On TIRAMISU and later, write and read resolve to codes 4 and 5, both READ_MEDIA_IMAGES;
        // earlier they resolve to codes 2 and 3.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return Action.ACCESS_READ_MEDIA_IMAGES_FOR_WRITE;
        }else{
            return Action.ACCESS_WRITE_EXTERNAL_STORAGE;
        }
    }

    private Action buildActionPermissionReadExternalStorage(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return Action.ACCESS_READ_MEDIA_IMAGES_FOR_READ;
        }else{
            return Action.ACCESS_READ_EXTERNAL_STORAGE;
        }
    }

    private Action buildActionPermissionCamera(){
        return Action.ACCESS_CAMERA;
    }
}
