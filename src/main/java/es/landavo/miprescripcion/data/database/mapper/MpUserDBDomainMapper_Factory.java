/*
 * Provides MpUserDBDomainMapper through a dagger Factory. create() returns a shared factory, and
 * get() makes a new mapper every time.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpUserDBDomainMapper_Factory implements Factory<MpUserDBDomainMapper> {
  @Override
  public MpUserDBDomainMapper get() {
    return newInstance();
  }

  public static MpUserDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpUserDBDomainMapper newInstance() {
    return new MpUserDBDomainMapper();
  }

  /**
   * The holder class creates INSTANCE on first access, only once.
   */
  private static final class InstanceHolder {
    private static final MpUserDBDomainMapper_Factory INSTANCE = new MpUserDBDomainMapper_Factory();
  }
}
