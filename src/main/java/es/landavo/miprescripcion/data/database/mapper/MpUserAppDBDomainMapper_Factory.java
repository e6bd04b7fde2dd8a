/*
 * Provides MpUserAppDBDomainMapper as a dagger Factory. One factory is shared, and get() returns a
 * new mapper each call.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpUserAppDBDomainMapper_Factory implements Factory<MpUserAppDBDomainMapper> {
  @Override
  public MpUserAppDBDomainMapper get() {
    return newInstance();
  }

  public static MpUserAppDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpUserAppDBDomainMapper newInstance() {
    return new MpUserAppDBDomainMapper();
  }

  /**
   * INSTANCE is created lazily and once, when the holder class is first used.
   */
  private static final class InstanceHolder {
    private static final MpUserAppDBDomainMapper_Factory INSTANCE = new MpUserAppDBDomainMapper_Factory();
  }
}
