/*
 * Dagger factory for the Notificator binding. get() asks its provider for a NotificatorImpl and
 * passes it through DataModule.provideErrorNotificator. checkNotNullFromProvides makes a null from
 * the module fail at once with an exception instead of reaching callers. Nothing is cached, so
 * each get() returns whatever the provider supplies at that moment. create takes providers, and
 * the static method takes ready objects.
 */
package es.landavo.miprescripcion.data.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.error.NotificatorImpl;
import es.landavo.miprescripcion.domain.error.Notificator;

import javax.inject.Provider;

public final class DataModule_ProvideErrorNotificatorFactory implements Factory<Notificator> {
  private final DataModule module;

  private final Provider<NotificatorImpl> errorNotificatorImplProvider;

  public DataModule_ProvideErrorNotificatorFactory(
      DataModule module, Provider<NotificatorImpl> errorNotificatorImplProvider) {
    this.module = module;
    this.errorNotificatorImplProvider = errorNotificatorImplProvider;
  }

  @Override
  public Notificator get() {
    return provideErrorNotificator(module, errorNotificatorImplProvider.get());
  }

  public static DataModule_ProvideErrorNotificatorFactory create(
      DataModule module, Provider<NotificatorImpl> errorNotificatorImplProvider) {
    return new DataModule_ProvideErrorNotificatorFactory(module, errorNotificatorImplProvider);
  }

  public static Notificator provideErrorNotificator(
      DataModule module, NotificatorImpl notificator) {
    return Preconditions.checkNotNullFromProvides(module.provideErrorNotificator(notificator));
  }
}
