/*
 * Gathers URL parameters in a raw map through chainable add calls, and getUrlParams returns that
 * same map instance.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

import java.util.HashMap;
import java.util.Map;

public class GUrlParams {

    Map map = new HashMap();

    public GUrlParams add(String key, String value) {
        // Adding an existing key replaces its earlier value.
        map.put(key, value);
        return this;
    }

    public Map getUrlParams(){
        return map;
    }

}
