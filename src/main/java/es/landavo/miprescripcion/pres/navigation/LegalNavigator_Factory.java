/*
 * Dagger factory for LegalNavigator. create only keeps the Activity provider. get reads that
 * provider on every call and passes the Activity to newInstance, which builds a new navigator each
 * time.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LegalNavigator_Factory implements Factory<LegalNavigator> {
  private final Provider<Activity> activityProvider;

  public LegalNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public LegalNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static LegalNavigator_Factory create(Provider<Activity> activityProvider) {
    return new LegalNavigator_Factory(activityProvider);
  }

  public static LegalNavigator newInstance(Activity activity) {
    return new LegalNavigator(activity);
  }
}
