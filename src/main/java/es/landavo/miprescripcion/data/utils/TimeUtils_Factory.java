/*
 * TimeUtils takes no constructor arguments, so this factory holds no providers and get() simply
 * builds a new instance.
 */
package es.landavo.miprescripcion.data.utils;

import dagger.internal.Factory;

public final class TimeUtils_Factory implements Factory<TimeUtils> {
  @Override
  public TimeUtils get() {
    return newInstance();
  }

  public static TimeUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TimeUtils newInstance() {
    return new TimeUtils();
  }

  /**
   * Holds the one shared factory, created lazily and returned by create().
   */
  private static final class InstanceHolder {
    private static final TimeUtils_Factory INSTANCE = new TimeUtils_Factory();
  }
}
