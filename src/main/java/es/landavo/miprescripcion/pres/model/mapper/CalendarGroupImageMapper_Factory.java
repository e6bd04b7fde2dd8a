/*
 * Supplies CalendarGroupImageMapper instances to Dagger; the mapper has no dependencies, so one
 * shared stateless factory can serve every request.
 */
package es.landavo.miprescripcion.pres.model.mapper;

import dagger.internal.Factory;

public final class CalendarGroupImageMapper_Factory implements Factory<CalendarGroupImageMapper> {
  @Override
  public CalendarGroupImageMapper get() {
    // Each call builds a new mapper; only the factory itself is shared.
    return newInstance();
  }

  public static CalendarGroupImageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarGroupImageMapper newInstance() {
    return new CalendarGroupImageMapper();
  }

  /**
   * The holder class is loaded on first use of create(), which creates the single INSTANCE lazily
   * and without locking.
   */
  private abstract static class InstanceHolder {
    private static final CalendarGroupImageMapper_Factory INSTANCE = new CalendarGroupImageMapper_Factory();
  }
}
