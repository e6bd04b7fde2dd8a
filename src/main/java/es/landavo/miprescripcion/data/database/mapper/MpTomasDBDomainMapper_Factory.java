/*
 * Provides MpTomasDBDomainMapper as a dagger Factory. The factory is shared, while get() creates a
 * new mapper each time.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpTomasDBDomainMapper_Factory implements Factory<MpTomasDBDomainMapper> {
  @Override
  public MpTomasDBDomainMapper get() {
    return newInstance();
  }

  public static MpTomasDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpTomasDBDomainMapper newInstance() {
    return new MpTomasDBDomainMapper();
  }

  /**
   * INSTANCE is created on first access to the holder, and only once.
   */
  private static final class InstanceHolder {
    private static final MpTomasDBDomainMapper_Factory INSTANCE = new MpTomasDBDomainMapper_Factory();
  }
}
