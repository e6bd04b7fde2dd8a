package es.landavo.miprescripcion.pres.common;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseApplication;

/**
 * Application subclass that keeps static access to itself and to the activity in the foreground,
 * and builds the app's fixed-width pop-up dialogs.
 */
public class MiPrescripcionApplication extends BaseApplication {

    /**
     * Set in onCreate, so it is null only before the application has been created.
     */
    private static MiPrescripcionApplication sInstance;
    /**
     * Holds only the resumed activity; it is null while the app is in the background or between
     * one activity pausing and the next resuming.
     */
    private static Activity currentActivity;

    /**
     * Devuelve la referencia al contexto de aplicación.
     * @return referencia a la clase contexto de la aplicación
     */
    public static MiPrescripcionApplication getInstance() {
        return sInstance;
    }

    /**
     * Devuelve la referencia a la actividad actual.
     * @return referencia a la actividad actual
     */
    public static Activity getCurrentActivity() {
        return currentActivity;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the lifecycle callbacks are registered, so getInstance is usable from
        // any activity.
        sInstance = this;
        setupCurrentActivity();
    }

    private void setupCurrentActivity() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }
            public void onActivityStarted(Activity activity) {
            }
            public void onActivityResumed(Activity activity) {
                // Tracks the activity that is currently interactive.
                currentActivity = activity;
            }
            public void onActivityPaused(Activity activity) {
                // Cleared on pause so a paused activity is never handed out as current.
                currentActivity = null;
            }
            public void onActivityStopped(Activity activity) {
            }
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    /**
     * Configura un diálogo con un texto y un botón para aceptar.
     *
     * @param text Texto a mostrar
     * @param context Contexto donde se muestra el dialog
     * @return Dialog con texto y botón para aceptar
     */
    public Dialog configureAcceptOnlyDialog(String text, Context context) {
        // A null context falls back to the resumed activity, whose window can show the dialog, and
        // only without one to the application context. That context also sizes the dialog.
        if (context == null) {
            context = currentActivity != null ? currentActivity : getApplicationContext();
        }

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Reuses the accept/cancel layout; the cancel button is hidden below.
        dialog.setContentView(R.layout.mp_accept_cancel_dialog_layout);
        dialog.setTitle("");

        Button btnAcceptDialog = (Button) dialog.findViewById(R.id.btnDialogAccept);
        btnAcceptDialog.setOnClickListener(v -> dialog.dismiss());

        Button btnDialogCancel = (Button) dialog.findViewById(R.id.btnDialogCancel);
        btnDialogCancel.setVisibility(View.GONE);

        TextView sdaDialogTitle = dialog.findViewById(R.id.tvDialogText);
        sdaDialogTitle.setText(text);

        LinearLayout llDialogContent = dialog.findViewById(R.id.llPopupMainLayout);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowmanager.getDefaultDisplay().getMetrics(displayMetrics);
        // Width is a share of the screen width: 0.35 on tablets and 0.65 otherwise, for example
        // 1080 px * 0.65 = 702 px.
        int dialogWindowWidth = (int) (displayMetrics.widthPixels * (isTablet(context) ? 0.35 : 0.65));
        ViewGroup.LayoutParams layoutParams = llDialogContent.getLayoutParams();
        layoutParams.width = dialogWindowWidth;
        llDialogContent.setLayoutParams(layoutParams);

        // Not cancelable, so back or an outside tap does not close it; only the buttons do.
        dialog.setCancelable(false);
        // The transparent window background lets the layout's own background and shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Configura un diálogo con un texto y dos botones para aceptar y cancelar.
     *
     * @param text Texto a mostrar
     * @param context Contexto donde se muestra el dialog
     * @return Dialog con texto y botones para aceptar y cancelar
     */
    public Dialog configureAcceptCancelDialog(String text, Context context) {
        // Same null fallback as configureAcceptOnlyDialog.
        if(context==null)
            context = currentActivity != null ? currentActivity : getApplicationContext();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mp_accept_cancel_dialog_layout);
        dialog.setTitle("");

        Button btnAcceptDialog = (Button) dialog.findViewById(R.id.btnDialogAccept);
        btnAcceptDialog.setOnClickListener(v -> dialog.dismiss());

        Button btnDialogCancel = (Button) dialog.findViewById(R.id.btnDialogCancel);
        // Both buttons only dismiss; callers that need an action must replace these listeners.
        btnDialogCancel.setOnClickListener(v -> dialog.dismiss());

        TextView sdaDialogTitle = (TextView) dialog.findViewById(R.id.tvDialogText);
        sdaDialogTitle.setText(text);

        LinearLayout llDialogContent = (LinearLayout) dialog.findViewById(R.id.llPopupMainLayout);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowmanager.getDefaultDisplay().getMetrics(displayMetrics);
        // Same widths as the accept-only dialog: 35% on tablets and 65% on phones.
        int dialogWindowWidth = (int) (displayMetrics.widthPixels * (isTablet(context) ? 0.35 : 0.65));
        ViewGroup.LayoutParams layoutParams = llDialogContent.getLayoutParams();
        layoutParams.width = dialogWindowWidth;
        llDialogContent.setLayoutParams(layoutParams);

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Configura un diálogo de guardado.
     *
     * @param context Contexto donde se muestra el dialog
     * @return Dialog de guardado
     */
    public Dialog configureSaveDialog(Context context) {
        // Same null fallback as the other dialog builders.
        if(context==null)
            context = currentActivity != null ? currentActivity : getApplicationContext();

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mp_save_dialog_layout);
        dialog.setTitle("");

        LinearLayout llDialogContent = (LinearLayout) dialog.findViewById(R.id.llPopupMainLayout);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowmanager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowmanager.getDefaultDisplay().getMetrics(displayMetrics);
        // Phones get a wider share here (85%, for example 1080 px becomes 918 px); tablets keep
        // 35%.
        int dialogWindowWidth = (int) (displayMetrics.widthPixels * (isTablet(context) ? 0.35 : 0.85));
        ViewGroup.LayoutParams layoutParams = llDialogContent.getLayoutParams();
        layoutParams.width = dialogWindowWidth;
        llDialogContent.setLayoutParams(layoutParams);

        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return dialog;
    }

    /**
     * Indica si el contexto proporcionado corresponde a una tablet o no.
     * @param context Contexto
     * @return True -> Si es tablet, False -> Si es smartphone
     */
    public static boolean isTablet(Context context) {
        // True for the large and xlarge screen-size buckets, since the masked size value is
        // compared with >= LARGE.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
