/*
 * Produces PosologyDomainMapper instances, which take no dependencies; get() returns a new mapper
 * each time.
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

public final class PosologyDomainMapper_Factory implements Factory<PosologyDomainMapper> {
  @Override
  public PosologyDomainMapper get() {
    return newInstance();
  }

  public static PosologyDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PosologyDomainMapper newInstance() {
    return new PosologyDomainMapper();
  }

  /**
   * Holds the one shared factory, built on the first create() call through class initialization.
   */
  private static final class InstanceHolder {
    private static final PosologyDomainMapper_Factory INSTANCE = new PosologyDomainMapper_Factory()
    ;
  }
}
