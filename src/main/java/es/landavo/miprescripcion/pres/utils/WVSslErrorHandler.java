/*
 * Shows an alert dialog that explains an SSL certificate error and reports the outcome through the
 * callback. One shared instance is built when the class loads. handleSslError picks a localized
 * message from the error's primary code, then sets the title and message. It wires OK, Cancel and
 * cancellation to cb.onCancel before showing the dialog.
 */
package es.landavo.miprescripcion.pres.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.net.http.SslError;

public class WVSslErrorHandler {
    /**
     * Created eagerly when the class loads, and the private constructor below stops any other
     * instance.
     */
    private final static WVSslErrorHandler instance = new WVSslErrorHandler();

    private WVSslErrorHandler() {
    }

    public static WVSslErrorHandler getInstance() {
        return instance;
    }

    public void handleSslError(final Context context, SslError error, final HandleSslErrorCallback cb) {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context, es.landavo.miprescripcion.pres.R.style.DialogTheme);
        android.app.AlertDialog dialog = builder.create();

        String message;
        // Only the primary error decides the message. Any code besides these four leaves an empty
        // message, so the dialog shows just its title.
        switch (error.getPrimaryError()) {
            case SslError.SSL_UNTRUSTED:
                message = context.getString(es.landavo.miprescripcion.pres.R.string.ssl_untrusted_err);
                break;
            case SslError.SSL_IDMISMATCH:
                message = context.getString(es.landavo.miprescripcion.pres.R.string.ssl_idmismatch_err);
                break;
            case SslError.SSL_NOTYETVALID:
                message = context.getString(es.landavo.miprescripcion.pres.R.string.ssl_not_yet_valid_err);
                break;
            case SslError.SSL_EXPIRED:
                message = context.getString(es.landavo.miprescripcion.pres.R.string.ssl_expired_err);
                break;
            default:
                message = "";
        }

        dialog.setTitle(context.getString(es.landavo.miprescripcion.pres.R.string.ssl_certificate_error_title));
        dialog.setMessage(message);

        // The dialog only tells why the page stops: no page is loaded over a certificate that
        // failed, so every way out cancels.
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), (dialog1, which) -> cb.onCancel());

        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), (dialog12, which) -> cb.onCancel());
        // Back-key or outside-touch cancellation lands here, while button presses only dismiss, so
        // each way of closing calls cb.onCancel once.
        dialog.setOnCancelListener(dialog13 -> cb.onCancel());
        dialog.show();
    }
}
