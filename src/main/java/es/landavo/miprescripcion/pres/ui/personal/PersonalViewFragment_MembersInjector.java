/*
 * Static setters that store a PersonalPresenter, Notificator and ImageUtils into the matching
 * fields of a given PersonalViewFragment. Each one overwrites its field with the argument as
 * given, null included.
 */
package es.landavo.miprescripcion.pres.ui.personal;

import es.landavo.miprescripcion.data.utils.ImageUtils;
import es.landavo.miprescripcion.domain.error.Notificator;

public abstract class PersonalViewFragment_MembersInjector {
    public static void injectMPresenter(PersonalViewFragment instance, PersonalPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMNotificator(PersonalViewFragment instance, Notificator mNotificator) {
        instance.mNotificator = mNotificator;
    }

    public static void injectMImageUtils(PersonalViewFragment instance, ImageUtils mImageUtils) {
        instance.mImageUtils = mImageUtils;
    }

}
