/*
 * Produces the ScanService binding. get() pulls a ScanServiceImpl from the injected provider and
 * hands it to FragmentModule.provideScanService, which returns that same object typed as the
 * interface. The instance path and the static path end in the same null check.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import es.landavo.miprescripcion.data.service.ScanServiceImpl;
import es.landavo.miprescripcion.domain.service.ScanService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_ProvideScanServiceFactory implements Factory<ScanService> {
  private final FragmentModule module;

  // Resolved on each get() rather than at construction, so building this factory does not create a
  // ScanServiceImpl.
  private final Provider<ScanServiceImpl> scanServiceImplProvider;

  public FragmentModule_ProvideScanServiceFactory(FragmentModule module,
      Provider<ScanServiceImpl> scanServiceImplProvider) {
    this.module = module;
    this.scanServiceImplProvider = scanServiceImplProvider;
  }

  @Override
  public ScanService get() {
    return provideScanService(module, scanServiceImplProvider.get());
  }

  public static FragmentModule_ProvideScanServiceFactory create(FragmentModule module,
      Provider<ScanServiceImpl> scanServiceImplProvider) {
    return new FragmentModule_ProvideScanServiceFactory(module, scanServiceImplProvider);
  }

  public static ScanService provideScanService(FragmentModule instance, ScanServiceImpl scanManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideScanService(scanManager));
  }
}
