/*
 * Defines a fixed set of permission requests, each pairing an Android manifest permission with the
 * integer request code that is sent with the request and returned through PermissionCallbacks.
 * Instances exist only as these constants, since the constructor is private.
 */
package es.landavo.miprescripcion.pres.permission;

import android.Manifest;

public class Action {

    public static final Action ACCESS_READ_PHONE_STATE = new Action(0,Manifest.permission.READ_PHONE_STATE);
    public static final Action ACCESS_NETWORK_STATE = new Action(1,Manifest.permission.ACCESS_NETWORK_STATE );
    public static final Action ACCESS_WRITE_EXTERNAL_STORAGE = new Action(2,Manifest.permission.WRITE_EXTERNAL_STORAGE );
    public static final Action ACCESS_READ_EXTERNAL_STORAGE = new Action(3,Manifest.permission.READ_EXTERNAL_STORAGE );
    /**
     * Codes 4 and 5 share one permission, so a callback can tell which of the two requests
     * produced a result.
     */
    public static final Action ACCESS_READ_MEDIA_IMAGES_FOR_WRITE = new Action(4,Manifest.permission.READ_MEDIA_IMAGES );
    public static final Action ACCESS_READ_MEDIA_IMAGES_FOR_READ = new Action(5,Manifest.permission.READ_MEDIA_IMAGES );
    public static final Action ACCESS_CAMERA = new Action(6,Manifest.permission.CAMERA );

    private int code;
    private String permission;

    private Action(int code, String permission) {
        this.code = code;
        this.permission = permission;
    }

    public int getCode() {
        return code;
    }

    public String getPermission() {
        return permission;
    }
}
