/*
 * Provides ImageDBDomainMapper through a dagger Factory. create() returns one shared factory, and
 * get() creates a new mapper each time.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class ImageDBDomainMapper_Factory implements Factory<ImageDBDomainMapper> {
  @Override
  public ImageDBDomainMapper get() {
    return newInstance();
  }

  public static ImageDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageDBDomainMapper newInstance() {
    return new ImageDBDomainMapper();
  }

  /**
   * The holder class defers creation of INSTANCE until first access.
   */
  private static final class InstanceHolder {
    private static final ImageDBDomainMapper_Factory INSTANCE = new ImageDBDomainMapper_Factory();
  }
}
