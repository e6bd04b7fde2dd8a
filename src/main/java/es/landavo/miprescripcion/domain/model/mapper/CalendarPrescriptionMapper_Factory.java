/*
 * Dagger factory for CalendarPrescriptionMapper: get and newInstance construct a fresh mapper on
 * every call, while create always returns the same factory object, which the nested holder class
 * creates the first time it is touched.
 */
package es.landavo.miprescripcion.domain.model.mapper;

import dagger.internal.Factory;

public final class CalendarPrescriptionMapper_Factory implements Factory<CalendarPrescriptionMapper> {
  @Override
  public CalendarPrescriptionMapper get() {
    return newInstance();
  }

  public static CalendarPrescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CalendarPrescriptionMapper newInstance() {
    return new CalendarPrescriptionMapper();
  }

  private static final class InstanceHolder {
    private static final CalendarPrescriptionMapper_Factory INSTANCE = new CalendarPrescriptionMapper_Factory();
  }
}
