/*
 * Provides MpTomasSSPADBDomainMapper through a dagger Factory. create() returns one shared
 * factory, and get() builds a new mapper per call.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpTomasSSPADBDomainMapper_Factory implements Factory<MpTomasSSPADBDomainMapper> {
  @Override
  public MpTomasSSPADBDomainMapper get() {
    return newInstance();
  }

  public static MpTomasSSPADBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpTomasSSPADBDomainMapper newInstance() {
    return new MpTomasSSPADBDomainMapper();
  }

  /**
   * The holder defers creating INSTANCE until first use.
   */
  private static final class InstanceHolder {
    private static final MpTomasSSPADBDomainMapper_Factory INSTANCE = new MpTomasSSPADBDomainMapper_Factory();
  }
}
