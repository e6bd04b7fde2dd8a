/*
 * Provides MpPrescripcionesDBDomainMapper through a dagger Factory. create() always returns the
 * same factory, and get() makes a new mapper per call.
 */
package es.landavo.miprescripcion.data.database.mapper;

import dagger.internal.Factory;

public final class MpPrescripcionesDBDomainMapper_Factory implements Factory<MpPrescripcionesDBDomainMapper> {
  @Override
  public MpPrescripcionesDBDomainMapper get() {
    return newInstance();
  }

  public static MpPrescripcionesDBDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MpPrescripcionesDBDomainMapper newInstance() {
    return new MpPrescripcionesDBDomainMapper();
  }

  /**
   * The holder class is loaded lazily, creating INSTANCE once on first access.
   */
  private static final class InstanceHolder {
    private static final MpPrescripcionesDBDomainMapper_Factory INSTANCE = new MpPrescripcionesDBDomainMapper_Factory();
  }
}
