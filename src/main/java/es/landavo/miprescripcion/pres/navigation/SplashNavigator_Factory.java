/*
 * Dagger factory for SplashNavigator. create only stores the Activity provider. get reads that
 * provider on each call and passes the Activity to newInstance, which constructs a new navigator
 * every time.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashNavigator_Factory implements Factory<SplashNavigator> {
  private final Provider<Activity> activityProvider;

  public SplashNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SplashNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static SplashNavigator_Factory create(Provider<Activity> activityProvider) {
    return new SplashNavigator_Factory(activityProvider);
  }

  public static SplashNavigator newInstance(Activity activity) {
    return new SplashNavigator(activity);
  }
}
