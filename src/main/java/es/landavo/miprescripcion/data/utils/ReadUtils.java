/*
 * Reads a text file from the app's assets into one UTF-8 string, using the Context supplied by
 * injection; any I/O failure is printed and reported as null.
 */
package es.landavo.miprescripcion.data.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

public class ReadUtils {

    private final Context mContext;

    @Inject
    public ReadUtils(Context context) {
        this.mContext = context;
    }

    public String loadJSONFromAsset(String file) {
        String json = null;
        try {
            InputStream is = mContext.getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            // Callers must check for null, since no IOException leaves this method.
            return null;
        }
        return json;
    }
}
