/*
 * Collects header key-value pairs in a raw map, and add returns this so calls can chain.
 */
package es.pelvovio.sas_msspa_library_android.guasapi;

import java.util.HashMap;
import java.util.Map;

public class GHeader {
    Map map = new HashMap();

    public GHeader add(String key, String value) {
        // Adding an existing key replaces its earlier value.
        map.put(key, value);
        return this;
    }
    Map getHeader(){
        return map;
    }
}
