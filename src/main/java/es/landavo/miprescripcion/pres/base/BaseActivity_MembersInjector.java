/*
 * Stores the given HomePresenter in a BaseActivity's package-private mPresenter field, which
 * onDestroy later uses.
 */
package es.landavo.miprescripcion.pres.base;

import es.landavo.miprescripcion.pres.ui.home.HomePresenter;

public abstract class BaseActivity_MembersInjector {

    public static void injectMPresenter(BaseActivity instance, HomePresenter mPresenter){

        instance.mPresenter = mPresenter;
    }

}
