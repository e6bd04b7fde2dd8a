/*
 * Maps each GMediaType constant to an OkHttp MediaType parsed from a fixed content-type string.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

import okhttp3.MediaType;

abstract class GUtils {

    /**
     * Switching on a null type throws NullPointerException before any case is checked.
     */
    static MediaType getMediaType(GConstants.GMediaType type){
        switch (type){
            case JSON:
                return MediaType.parse("application/json; charset=utf-8");
            case XML:
                return MediaType.parse("text/xml; charset=utf-8");
            case PNG:
                return MediaType.parse("image/png");
            // Any constant other than JSON, XML or PNG falls back to the same JSON type.
            default:
                return MediaType.parse("application/json; charset=utf-8");
        }
    }
}
