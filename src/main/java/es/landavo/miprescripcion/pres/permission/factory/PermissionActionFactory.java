/*
 * Chooses the PermissionAction for a fragment: a non-null fragment gets
 * SupportPermissionActionImpl, while null yields ActivityPermissionActionImpl holding null, whose
 * hasSelfPermission answers true for any permission.
 */
package es.landavo.miprescripcion.pres.permission.factory;

import androidx.fragment.app.Fragment;

import es.landavo.miprescripcion.pres.permission.PermissionAction;

public class PermissionActionFactory {

    private Fragment mFragmentSupport;

    public PermissionActionFactory( Fragment mFragmentSupport) {
        this.mFragmentSupport = mFragmentSupport;
    }

    public PermissionAction getPermissionAction() {
        if (mFragmentSupport != null) {
            return new SupportPermissionActionImpl(mFragmentSupport);
        } else {
            return new ActivityPermissionActionImpl(mFragmentSupport);
        }
    }

}
