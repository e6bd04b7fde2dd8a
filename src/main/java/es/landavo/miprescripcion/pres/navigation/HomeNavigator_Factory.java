/*
 * Dagger factory for HomeNavigator. create only stores the Activity provider. get reads that
 * provider anew on each call and passes the result to newInstance. newInstance can also be called
 * directly with an Activity.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNavigator_Factory implements Factory<HomeNavigator> {
  private final Provider<Activity> activityProvider;

  public HomeNavigator_Factory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public HomeNavigator get() {
    return newInstance(activityProvider.get());
  }

  public static HomeNavigator_Factory create(Provider<Activity> activityProvider) {
    return new HomeNavigator_Factory(activityProvider);
  }

  public static HomeNavigator newInstance(Activity activity) {
    return new HomeNavigator(activity);
  }
}
