/*
 * Stores the given ToolbarNavigator in a BaseToolbarActivity's package-private field, which the
 * toolbar close button later uses.
 */
package es.landavo.miprescripcion.pres.base;

import es.landavo.miprescripcion.pres.navigation.ToolbarNavigator;

public abstract class BaseToolbarActivity_MembersInjector {

    public static void injectToolbarNavigator(BaseToolbarActivity instance, ToolbarNavigator toolbarNavigator){

        instance.toolbarNavigator = toolbarNavigator;
    }

}
