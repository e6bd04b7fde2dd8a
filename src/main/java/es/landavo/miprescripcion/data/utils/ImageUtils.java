/*
 * Converts images between content URIs, Bitmaps and Base64 text, using the Context given at
 * construction to reach its ContentResolver. stringUriToBase64 chains three steps: it parses the
 * URI, decodes the stream and encodes the result as JPEG and then Base64. base64ToBitmap reverses
 * the last step.
 */
package es.landavo.miprescripcion.data.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils {

    private final Context mContext;

    public ImageUtils(Context context) {
        this.mContext = context;
    }

    public String stringUriToBase64(String uriString) {
        Uri uri = Uri.parse(uriString);
        Bitmap bitmap = uriToBitmap(uri);
        return bitmapToBase64(bitmap);
    }

    public Bitmap uriToBitmap(Uri uri) {
        Bitmap bitmap = null;
        // try-with-resources closes the resolver stream once decoding finishes or fails.
        try (InputStream in = mContext.getContentResolver().openInputStream(uri)) {
            // Returns null if the file is missing or the stream cannot be decoded; only
            // I/O exceptions are caught.
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Quality 25 out of 100 trades detail for a much shorter Base64 string; bitmap must be
        // non-null here, so a failed uriToBitmap makes this call throw.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 25, bos);
        byte[] byteArrayImage = bos.toByteArray();
        return Base64.encodeToString(byteArrayImage, Base64.DEFAULT);
    }

    public Bitmap base64ToBitmap(String userImage) {
        byte[] imageAsBytes = Base64.decode(userImage, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
    }

}
