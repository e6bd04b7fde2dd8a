/*
 * Supplies ScanServiceImpl instances to Dagger. It holds a Provider for the Fragment, and each
 * get() resolves that provider and hands the Fragment to newInstance, which calls the constructor
 * directly.
 */
package es.landavo.miprescripcion.data.service;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanServiceImpl_Factory implements Factory<ScanServiceImpl> {
  private final Provider<Fragment> fragmentProvider;

  public ScanServiceImpl_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ScanServiceImpl get() {
    return newInstance(fragmentProvider.get());
  }

  /**
   * create only wraps the provider; no Fragment is resolved until get() is called.
   */
  public static ScanServiceImpl_Factory create(Provider<Fragment> fragmentProvider) {
    return new ScanServiceImpl_Factory(fragmentProvider);
  }

  public static ScanServiceImpl newInstance(Fragment fragment) {
    return new ScanServiceImpl(fragment);
  }
}
