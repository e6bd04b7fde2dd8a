/*
 * Converts pixels to dp by dividing by densityDpi over 160, so 30 px at 480 dpi gives 10.
 */
package es.landavo.miprescripcion.pres.common.utils;

import android.content.Context;

public abstract class GraphicUtils {
    public static float px2dp(final Context ctx, final float px) {
        return px / (ctx.getResources().getDisplayMetrics().densityDpi / 160f);
    }
}
