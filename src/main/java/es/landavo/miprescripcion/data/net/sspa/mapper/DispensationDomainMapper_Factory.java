/*
 * Builds DispensationDomainMapper instances, which need no dependencies; get() returns a fresh
 * mapper on each call.
 */
package es.landavo.miprescripcion.data.net.sspa.mapper;

import dagger.internal.Factory;

public final class DispensationDomainMapper_Factory implements Factory<DispensationDomainMapper> {
  @Override
  public DispensationDomainMapper get() {
    return newInstance();
  }

  public static DispensationDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DispensationDomainMapper newInstance() {
    return new DispensationDomainMapper();
  }

  /**
   * The holder class creates the one shared factory on the first create() call, and Java class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    private static final DispensationDomainMapper_Factory INSTANCE = new DispensationDomainMapper_Factory()
    ;
  }
}
