package es.landavo.miprescripcion.pres.inject.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Application binding of ApplicationModule.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    // Each get() asks the module again; this factory holds no Application of its own.
    return provideApplication(module);
  }

  // Wrapping the module provides nothing yet; get() does.
  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }

  // Static form for callers that hold the module directly.
  public static Application provideApplication(ApplicationModule instance) {
    // Throws a NullPointerException if the module was built with a null application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplication());
  }
}
