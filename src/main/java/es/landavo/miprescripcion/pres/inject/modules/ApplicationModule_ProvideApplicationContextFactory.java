package es.landavo.miprescripcion.pres.inject.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the context bound under the name "ApplicationContext".
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // No instance is kept: each get() calls the module again.
    return provideApplicationContext(module);
  }

  // Only wraps the module; nothing is provided until get().
  public static ApplicationModule_ProvideApplicationContextFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationContextFactory(module);
  }

  // Static form, usable without a factory instance, with the same null check.
  public static Context provideApplicationContext(ApplicationModule instance) {
    // Throws a NullPointerException if the module was built with a null application.
    return Preconditions.checkNotNullFromProvides(instance.provideApplicationContext());
  }
}
