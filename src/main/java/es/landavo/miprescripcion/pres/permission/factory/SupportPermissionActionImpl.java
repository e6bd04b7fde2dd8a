/*
 * Implements PermissionAction for a Fragment, checking through ContextCompat against its activity
 * and requesting through the fragment itself.
 */
package es.landavo.miprescripcion.pres.permission.factory;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.permission.PermissionAction;

class SupportPermissionActionImpl implements PermissionAction {
    private Fragment mFragment;

    public SupportPermissionActionImpl(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    @Override
    public boolean hasSelfPermission(String permission) {
        // Expects the fragment to be attached, because the check uses getActivity as its context.
        return ContextCompat.checkSelfPermission(mFragment.getActivity(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void requestPermission(String permission, int requestCode) {
        // The result for this single-permission array returns to the fragment under requestCode.
        mFragment.requestPermissions(new String[]{permission}, requestCode);
    }

    @Override
    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mFragment.shouldShowRequestPermissionRationale(permission);
    }

}
