/*
 * Produces the AlarmManager binding in two steps. It first obtains an AlarmManagerImpl from its
 * provider, then passes it through the module's provideAlarmManager, which returns that same
 * object under the interface type. The static method lets callers that already hold an
 * AlarmManagerImpl skip the provider.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.domain.manager.AlarmManager;
import es.landavo.miprescripcion.pres.manager.AlarmManagerImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final ApplicationModule module;

  private final Provider<AlarmManagerImpl> alarmManagerImplProvider;

  public ApplicationModule_ProvideAlarmManagerFactory(ApplicationModule module,
      Provider<AlarmManagerImpl> alarmManagerImplProvider) {
    this.module = module;
    this.alarmManagerImplProvider = alarmManagerImplProvider;
  }

  @Override
  public AlarmManager get() {
    // Each call asks the provider for an instance; whether that instance is new or shared depends
    // on the provider passed in.
    return provideAlarmManager(module, alarmManagerImplProvider.get());
  }

  public static ApplicationModule_ProvideAlarmManagerFactory create(ApplicationModule module,
      Provider<AlarmManagerImpl> alarmManagerImplProvider) {
    return new ApplicationModule_ProvideAlarmManagerFactory(module, alarmManagerImplProvider);
  }

  public static AlarmManager provideAlarmManager(ApplicationModule instance,
      AlarmManagerImpl manager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlarmManager(manager));
  }
}
