/*
 * Supplies the Fragment held by a FragmentModule through Dagger's Factory interface. Both get()
 * and the static fragment() read it through the module's fragment() method and reject null.
 */
package es.landavo.miprescripcion.pres.inject.modules;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentModule_FragmentFactory implements Factory<Fragment> {
  private final FragmentModule module;

  public FragmentModule_FragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Fragment get() {
    return fragment(module);
  }

  public static FragmentModule_FragmentFactory create(FragmentModule module) {
    return new FragmentModule_FragmentFactory(module);
  }

  // A module built with a null fragment fails here with a NullPointerException when the binding is
  // requested.
  public static Fragment fragment(FragmentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.fragment());
  }
}
