/*
 * Root Dagger component built from ApplicationModule; it adds nothing to the inherited plus
 * method.
 */
package es.landavo.miprescripcion.pres.inject.components;

import dagger.Component;

import es.landavo.miprescripcion.pres.inject.modules.ApplicationModule;

@Component(
        modules = {
                ApplicationModule.class
        }
)
public interface ApplicationComponent extends BaseApplicationComponent {
}
