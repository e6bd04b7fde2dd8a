/*
 * Declares how the root component creates an activity subcomponent from an ActivityModule.
 */
package es.landavo.miprescripcion.pres.inject.components;

import es.landavo.miprescripcion.pres.inject.modules.ActivityModule;

public interface BaseApplicationComponent {

    ActivityComponent plus(ActivityModule activityModule);

}
