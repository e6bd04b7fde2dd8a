/*
 * Turns a numeric prescription status into a message from string resources, and fills in the limit
 * date only for the out-of-margin status.
 */
package es.landavo.miprescripcion.pres.ui.prescription.detail;

import android.content.Context;

import es.landavo.miprescripcion.pres.R;

import java.util.Locale;

public class PrescriptionStateDecoder {
    private final Context mContext;

    public PrescriptionStateDecoder(Context context) {
        mContext = context;
    }

    public String getDescription(int status, String limitReachedDate) {
        String message;
        // Statuses 3, 5 and 7 share the visa-pending text. Status -1, 0 and any value without a
        // case, such as 10, get the error message. limitReachedDate is read only for status 2,
        // where it is formatted into the template using the default locale.
        switch (status) {
            case 1:
                message = mContext.getString(R.string.prescription_state_dispensable);
                break;
            case 2:
                message = String.format(Locale.getDefault(), mContext.getString(R.string.prescription_state_out_margin), limitReachedDate);
                break;
            case 3:
            case 5:
            case 7:
                message = mContext.getString(R.string.state_visa_pending);
                break;
            case 4:
                message = mContext.getString(R.string.state_visa_denied);
                break;
            case 6:
                message = mContext.getString(R.string.state_precautionary_annulment);
                break;
            case 8:
                message = mContext.getString(R.string.prescription_state_end_reached);
                break;
            case 9:
                message = mContext.getString(R.string.prescription_state_9);
                break;
            case -1:
            case 0:
            default:
                message = mContext.getString(R.string.prescription_state_error);
        }
        return message;
    }
}
