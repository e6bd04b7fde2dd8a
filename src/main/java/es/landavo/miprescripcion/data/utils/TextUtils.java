/*
 * Resolves string resources through the injected Context and offers a null-or-empty check.
 */
package es.landavo.miprescripcion.data.utils;

import android.content.Context;

import javax.inject.Inject;

public class TextUtils {

    private final Context mContext;

    @Inject
    public TextUtils(Context context) {
        this.mContext = context;
    }

    public String getString(int stringResource) {
        return mContext.getString(stringResource);
    }

    public boolean checkEmpty(String str) {
        // A null string counts as empty; whitespace-only strings such as " " do not.
        return str == null || str.isEmpty();
    }

}
