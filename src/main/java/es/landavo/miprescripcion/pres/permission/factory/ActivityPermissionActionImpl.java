/*
 * Implements PermissionAction through a Fragment, checking the permission against the fragment's
 * activity.
 */
package es.landavo.miprescripcion.pres.permission.factory;

import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.permission.PermissionAction;

class ActivityPermissionActionImpl implements PermissionAction {
    private Fragment mFragment;

    public ActivityPermissionActionImpl(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public boolean hasSelfPermission(String permission) {
        // A null fragment, or one without an activity, is treated as holding every permission, so
        // checkAndRequestPermission reports acceptance without requesting anything.
        return mFragment == null || mFragment.getActivity() == null || mFragment.getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        // One permission per request; its result comes back to the fragment under requestCode.
        mFragment.requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mFragment.shouldShowRequestPermissionRationale(permission);
    }

}
