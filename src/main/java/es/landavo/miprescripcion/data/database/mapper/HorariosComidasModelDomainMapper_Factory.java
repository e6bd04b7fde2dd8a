/*
 * Provides HorariosComidasModelDomainMapper as a dagger Factory. create() hands out one shared
 * factory, while get() builds a new mapper on every call.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class HorariosComidasModelDomainMapper_Factory implements Factory<HorariosComidasModelDomainMapper> {
  @Override
  public HorariosComidasModelDomainMapper get() {
    return newInstance();
  }

  public static HorariosComidasModelDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HorariosComidasModelDomainMapper newInstance() {
    return new HorariosComidasModelDomainMapper();
  }

  /**
   * The holder class is initialised on first use of INSTANCE, so the factory is created lazily and
   * only once.
   */
  private static final class InstanceHolder {
    private static final HorariosComidasModelDomainMapper_Factory INSTANCE = new HorariosComidasModelDomainMapper_Factory();
  }
}
