/*
 * Dagger factory that hands out a new DateUtils on every get(), while create() returns one shared
 * factory held in a lazily loaded holder class.
 */
package es.landavo.miprescripcion.domain.utils;

import dagger.internal.Factory;

public final class DateUtils_Factory implements Factory<DateUtils> {
  @Override
  public DateUtils get() {
    return newInstance();
  }

  public static DateUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DateUtils newInstance() {
    return new DateUtils();
  }

  private static final class InstanceHolder {
    private static final DateUtils_Factory INSTANCE = new DateUtils_Factory();
  }
}
