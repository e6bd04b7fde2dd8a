/*
 * Hides and toggles the soft keyboard through the InputMethodManager obtained from the Activity
 * passed at construction.
 */
package es.landavo.miprescripcion.data.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public class KeyboardUtils {

    private final Activity mActivity;

    public KeyboardUtils(Activity activity) {
        this.mActivity = activity;
    }

    public void hideKeyboard(TextView textView){
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The TextView supplies the window token the manager needs to find which input window to
        // hide.
        imm.hideSoftInputFromWindow(textView.getWindowToken(), 0);
    }

    public void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips visibility instead of showing outright, so calling it while the
        // keyboard is open can close it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }
}
