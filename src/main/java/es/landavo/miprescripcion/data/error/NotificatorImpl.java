/*
 * Shows error messages to the user as short Android toasts, turning a string resource id into text
 * through the Context passed in at construction.
 */
package es.landavo.miprescripcion.data.error;

import android.content.Context;
import android.widget.Toast;

import es.landavo.miprescripcion.domain.error.Notificator;

public class NotificatorImpl implements Notificator {

    private final Context mContext;

    public NotificatorImpl(Context context){
        mContext = context;
    }

    @Override
    public void showError(int messageId) {
        Toast.makeText(mContext,
                messageId,
                Toast.LENGTH_SHORT)
                .show();
    }
}
