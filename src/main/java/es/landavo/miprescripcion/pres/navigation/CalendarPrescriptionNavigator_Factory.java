/*
 * Dagger factory that builds a CalendarPrescriptionNavigator from an Activity provider and a
 * Fragment provider. create only stores the two providers. get asks both for a value on each call
 * and hands them to newInstance.
 */
package es.landavo.miprescripcion.pres.navigation;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalendarPrescriptionNavigator_Factory implements Factory<CalendarPrescriptionNavigator> {
  private final Provider<Activity> activityProvider;

  private final Provider<Fragment> fragmentProvider;

  public CalendarPrescriptionNavigator_Factory(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider) {
    this.activityProvider = activityProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CalendarPrescriptionNavigator get() {
    // The Activity is fetched before the Fragment, matching the constructor's parameter order.
    // Each call yields a new navigator, so no navigator is shared between calls.
    return newInstance(activityProvider.get(), fragmentProvider.get());
  }

  public static CalendarPrescriptionNavigator_Factory create(Provider<Activity> activityProvider,
      Provider<Fragment> fragmentProvider) {
    return new CalendarPrescriptionNavigator_Factory(activityProvider, fragmentProvider);
  }

  public static CalendarPrescriptionNavigator newInstance(Activity activity, Fragment fragment) {
    return new CalendarPrescriptionNavigator(activity, fragment);
  }
}
