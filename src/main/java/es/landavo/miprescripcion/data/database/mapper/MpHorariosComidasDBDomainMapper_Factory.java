/*
 * Provides MpHorariosComidasDBDomainMapper as a dagger Factory. One factory instance is shared,
 * but get() returns a new mapper per call.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpHorariosComidasDBDomainMapper_Factory implements Factory<MpHorariosComidasDBDomainMapper> {
  @Override
  public MpHorariosComidasDBDomainMapper get() {
    return newInstance();
  }

  public static MpHorariosComidasDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpHorariosComidasDBDomainMapper newInstance() {
    return new MpHorariosComidasDBDomainMapper();
  }

  /**
   * INSTANCE is built on the first call to create(), under class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final MpHorariosComidasDBDomainMapper_Factory INSTANCE = new MpHorariosComidasDBDomainMapper_Factory();
  }
}
