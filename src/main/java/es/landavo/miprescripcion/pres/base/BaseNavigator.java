/*
 * Keeps the activity a navigator works with, both as an Activity and under a second field typed
 * Object.
 */
package es.landavo.miprescripcion.pres.base;

import android.app.Activity;

public abstract class BaseNavigator {

    protected final Activity activity;
    protected final Object navigationView;

    public BaseNavigator(Activity activity) {
        this.activity = activity;
        try {
            this.navigationView = activity;
        } catch (ClassCastException e) {
            throw new IllegalStateException("Navigation activity must implement the navigation view interface", e);
        }
    }
}
