/*
 * Dagger factory for PrescriptionListNavigator. create only stores the Activity provider. get
 * reads that provider on each call and hands the Activity to newInstance, so every get returns a
 * new navigator.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrescriptionListNavigator_Factory implements Factory<PrescriptionListNavigator> {
  private final Provider<Activity> activityProvider;

  public PrescriptionListNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public PrescriptionListNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static PrescriptionListNavigator_Factory create(Provider<Activity> activityProvider) {
    return new PrescriptionListNavigator_Factory(activityProvider);
  }

  public static PrescriptionListNavigator newInstance(Activity activity) {
    return new PrescriptionListNavigator(activity);
  }
}
