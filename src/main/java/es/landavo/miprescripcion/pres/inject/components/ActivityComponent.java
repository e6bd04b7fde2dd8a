/*
 * Dagger subcomponent built from ActivityModule. It injects the home and base toolbar activities
 * and creates fragment subcomponents, which inherit its bindings.
 */
package es.landavo.miprescripcion.pres.inject.components;

import dagger.Subcomponent;

import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.inject.modules.ActivityModule;
import es.landavo.miprescripcion.pres.inject.modules.FragmentModule;
import es.landavo.miprescripcion.pres.ui.home.HomeViewActivity;

@Subcomponent(
        modules = {
                ActivityModule.class
        }
)
public interface ActivityComponent {

    void inject(HomeViewActivity homeViewActivity);
    void inject(BaseToolbarActivity baseToolbarActivity);

    // Each call yields a new FragmentComponent for the FragmentModule given.
    FragmentComponent plus(FragmentModule fragmentModule);


}
