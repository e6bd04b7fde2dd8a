/*
 * Dagger factory for UserPrescriptionMapper: each get or newInstance call builds a new mapper, and
 * create returns the one shared factory held by the lazily initialized nested holder.
 */
package es.landavo.miprescripcion.domain.model.mapper;

import dagger.internal.Factory;

public final class UserPrescriptionMapper_Factory implements Factory<UserPrescriptionMapper> {
  @Override
  public UserPrescriptionMapper get() {
    return newInstance();
  }

  public static UserPrescriptionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserPrescriptionMapper newInstance() {
    return new UserPrescriptionMapper();
  }

  private static final class InstanceHolder {
    private static final UserPrescriptionMapper_Factory INSTANCE = new UserPrescriptionMapper_Factory();
  }
}
