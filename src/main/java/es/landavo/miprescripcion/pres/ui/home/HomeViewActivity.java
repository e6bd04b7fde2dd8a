/*
 * Drives the home screen: a navigation drawer with a personal card or a login button, a list of
 * menu options, a fragment container, and the dialogs shown over them. createActivity inflates the
 * layout, injects the presenters, places the presenter's default fragment, then passes this view
 * to HomePresenter via setView before starting it. The presenter can then use the
 * HomeViewInterface methods below to show the card, options, progress and dialogs. The visibility
 * of the logout icon is the shared state that marks a logged-in screen: showPersonalCard makes it
 * visible, while logout and startup hide it, and isLogged and reloadRV read it to choose between
 * guest and user options. External login results arrive through onActivityResult, are parsed from
 * the returned URI and passed to mPresenter.doLogin.
 */
package es.landavo.miprescripcion.pres.ui.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.pelvovio.sas_msspa_library_android.MSSPAUtils;
import es.landavo.miprescripcion.data.MiPrescripcionConstants;
import es.landavo.miprescripcion.data.utils.KeyboardUtils;
import es.landavo.miprescripcion.domain.manager.SessionManager;
import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.common.recyclers.SimpleDividerItemDecoration;
import es.landavo.miprescripcion.pres.common.widgets.PersonalCardWidget;
import es.landavo.miprescripcion.pres.databinding.ActivityHomeViewBinding;
import es.landavo.miprescripcion.pres.inject.components.ActivityComponent;
import es.landavo.miprescripcion.pres.model.HomeSectionOptionViewModel;
import es.landavo.miprescripcion.pres.ui.home.unauthenticated.HomeUnauthPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Non static class that defines home activity
 * Navigation drawer
 * Toolbar
 * Fragment
 */
public class HomeViewActivity extends BaseToolbarActivity implements HomeViewInterface {

    @Inject
    HomePresenter mPresenter;

    @Inject
    HomeUnauthPresenter mUnauthPresenter;

    @Inject
    KeyboardUtils mKeyboardUtils;

    @Inject
    SessionManager mSessionManager;

    @Inject
    HomeUnauthPresenter unauthPresenter;
    /**
     * Assigned only in createActivity. Every method that touches a view goes through it, so none
     * of them may run before createActivity.
     */
    private ActivityHomeViewBinding localBinding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These listeners use localBinding, which is set only in createActivity, so that method
        // has to have run before this point; otherwise this line throws a NullPointerException.
        localBinding.bHomeUnauthUserLogin.setOnClickListener(view -> onUserLoginClicked());
        localBinding.icLogout.setOnClickListener(view -> logOut());
        getToolbarMenuItem().setOnClickListener(view -> onMenuClicked());
    }

    // UI Methods
    private void hidePersonalCard() {
        localBinding.pcHomeAuth.setVisibility(View.GONE);
    }


    private void setupPersonalCard() {
        // The card stays wired whether visible or not; clicks go to the presenter's edit action.
        localBinding.pcHomeAuth.setOnClickListener(view -> mPresenter.onEditPersonalCardClicked());
        localBinding.pcHomeAuth.hideExpirationDate();
        localBinding.pcHomeAuth.hideNick();
        localBinding.pcHomeAuth.changeNameSurnameColor(ContextCompat.getColor(this, R.color.colorAccent));
    }

    private void setupOptionsRecycler() {
        localBinding.rvHomeMenuOptions.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        localBinding.rvHomeMenuOptions.addItemDecoration(new SimpleDividerItemDecoration(this));
    }

    public void showGuestOptions() {
        // Builds a fresh list on every call and replaces the adapter rather than updating it, so
        // the previous adapter and its state are discarded.
        List<HomeSectionOptionViewModel> data = new ArrayList<>();
        addCommonGuestOptions(data);
        localBinding.rvHomeMenuOptions.setAdapter(new HomeOptionsViewAdapter(HomeViewActivity.this, mPresenter, data));
    }

    public Boolean isLogged() {
        // Login state is read from the logout icon's visibility rather than from the session, so
        // it is only as accurate as the last call that toggled that icon.
        return localBinding.icLogout.getVisibility() == View.VISIBLE;
    }

    public void showUserOptions() {
        List<HomeSectionOptionViewModel> data = new ArrayList<>();
        addCommonUserOptions(data);
        // Inserted at index 0 so it is listed first. The user list ends up as my medicine (3),
        // tutorial (1), preferences (10), about (9), search medicine (11).
        data.add(0, new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_my_medicine), 3));
        localBinding.rvHomeMenuOptions.setAdapter(new HomeOptionsViewAdapter(HomeViewActivity.this, mPresenter, data));
    }

    /**
     * Rebuilds the options and passes the given tag to the adapter. Tag 9 leaves the current
     * adapter untouched.
     */
    public void reloadRV(int tag) {
        if (tag != 9) {
            List<HomeSectionOptionViewModel> data = new ArrayList<>();
            // Only GONE counts as logged out; a VISIBLE or INVISIBLE icon builds the user list.
            if (this.localBinding.icLogout.getVisibility() == View.GONE) {
                addCommonGuestOptions(data);
            } else {
                addCommonUserOptions(data);
                data.add(0, new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_my_medicine), 3));
            }
            // Unlike showGuestOptions and showUserOptions, this uses the adapter constructor that
            // also receives the tag.
            localBinding.rvHomeMenuOptions.setAdapter(new HomeOptionsViewAdapter(HomeViewActivity.this, mPresenter, data, tag));
        }
    }

    /**
     * The guest order is start (0), tutorial (1), preferences (10), about (9), search medicine
     * (11). The numbers are the tags the adapter receives with each option.
     */
    private void addCommonGuestOptions(List<HomeSectionOptionViewModel> data) {
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_start), 0));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_tutorial), 1));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_preferences), 10));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_about), 9));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_search_medicine), 11));
    }

    /**
     * Same as the guest list without the start entry; callers add the my-medicine entry
     * themselves.
     */
    private void addCommonUserOptions(List<HomeSectionOptionViewModel> data) {
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_tutorial), 1));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_preferences), 10));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_about), 9));
        data.add(new HomeSectionOptionViewModel(getString(R.string.home_unauthenticated_option_search_medicine), 11));
    }

    /**
     * Switches the header to the logged-in layout: the login button is gone, and the card and
     * logout icon are visible. nick is shown in the name slot and name in the surname slot.
     */
    public void showPersonalCard(String nick, String name, String imgResource, int age, String ageCardNumber) {
        localBinding.bHomeUnauthUserLogin.setVisibility(View.GONE);
        localBinding.pcHomeAuth.setVisibility(View.VISIBLE);
        localBinding.pcHomeAuth.showName(nick);
        localBinding.pcHomeAuth.showSurname(name);
        localBinding.pcHomeAuth.showAgeCardNumber(age, ageCardNumber);
        localBinding.pcHomeAuth.showImage(imgResource);
        localBinding.icLogout.setVisibility(View.VISIBLE);
    }

    /**
     * Does not touch the logout icon; callers that log out hide it themselves, as askLogout does.
     */
    public void showLoginButton() {
        localBinding.bHomeUnauthUserLogin.setVisibility(View.VISIBLE);
        hidePersonalCard();
    }

    public void logOut() {
        askLogout(this.getResources().getString(R.string.logoutask), this);
    }

    public void askLogout(String question, Context context) {
        // The dialog comes preconfigured from the application. This method only reveals and wires
        // its two buttons, and nothing runs until one is pressed.
        Dialog dialog = MiPrescripcionApplication.getInstance().configureAcceptCancelDialog(question, context);
        Button cancelButton = dialog.findViewById(R.id.btnDialogCancel);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        Button acceptButton = dialog.findViewById(R.id.btnDialogAccept);
        acceptButton.setOnClickListener(v -> {
            // The UI is reset to the guest state before the presenter is told. The two preference
            // writes are separate edits to the "Logged" file; apply() updates memory at once and
            // writes to disk in the background.
            localBinding.icLogout.setVisibility(View.GONE);
            showGuestOptions();
            showLoginButton();
            SharedPreferences prefs = getSharedPreferences("Logged", Context.MODE_PRIVATE);
            prefs.edit().putString("Logged", "no").apply();
            prefs.edit().putString("Demo", "no").apply();
            mPresenter.onLogoutClicked();
            closeDrawer();
            dialog.dismiss();
        });
        dialog.show();
    }

    // End UI Methods

    // Base methods

    @Override
    protected void createActivity(Bundle savedInstanceState) {
        // Order matters here: the binding must exist before setContentView, and injection must
        // happen before mPresenter is used on the next lines, since the field is null until then.
        localBinding = ActivityHomeViewBinding.inflate(LayoutInflater.from(this));
        setContentView(localBinding.getRoot());
        getComponent(ActivityComponent.class).inject(this);
        Fragment fragment = mPresenter.checkDefaultFragment();
        // The fragment chosen by the presenter replaces whatever is in container_master; commit()
        // schedules the transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.container_master, fragment).commit();
        // The presenter goes to the tutorial only when the launching intent carries
        // fromLegal=true; a missing extra defaults to false.
        if (getIntent().getBooleanExtra("fromLegal", false))
            mPresenter.toTuto();
        setupOptionsRecycler();
        setupPersonalCard();
        hidePersonalCard();

        // The startup state is the guest header: the card is hidden and the logout icon gone until
        // showPersonalCard is called.
        localBinding.tvHomeVersion.setText("V.1.1.3");
        localBinding.icLogout.setVisibility(View.GONE);
        // setView comes before onStart so the presenter already holds this view when it starts.
        mPresenter.setView(this);
        mPresenter.onStart();
    }

    @Override
    protected int getTitleToolbar() {
        return R.string.login_user_title;
    }

    @Override
    protected Fragment getDefaultFragment() {
        // Asks the presenter again on each call rather than reusing the fragment placed in
        // createActivity.
        return mPresenter.checkDefaultFragment();
    }

    @Override
    protected int getVisibilityMenuToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    protected int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    protected int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }


    // End base methods

    public void onUserLoginClicked() {
        mUnauthPresenter.onUserLoginClicked();
    }
    public void onMenuClicked() {
        // The presenter receives whether the drawer is showing; openDrawer and closeDrawer below
        // are the calls it has to change that.
        mPresenter.onMenuClicked(localBinding.drawerLayout.isDrawerVisible(Gravity.START));
    }
    @Override
    public void openDrawer() {
        localBinding.drawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void closeDrawer() {
        localBinding.drawerLayout.closeDrawer(Gravity.START);
    }
    // Progress
    @Override
    public void showProgressLoading() {
        localBinding.rlProgress.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isPrescriptionListViewShown() {
        // Returns true only when the prescription list fragment is found and the calendar fragment
        // is not. List and calendar both present gives false, list alone gives true, and neither
        // gives false.
        boolean shown = false;
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager != null) {
            Fragment fragment = fragmentManager.findFragmentByTag("TAG_PRESCRIPTION_LIST");
            Fragment fragmentCalendar = fragmentManager.findFragmentByTag("TAG_CALENDAR");
            if (fragmentCalendar != null) {
                shown = false;
            } else {
                shown = fragment != null;
            }
        }
        return shown;
    }

    @Override
    public void checkInternetConnection() {
        // The network check happens in the view. The about screen is requested only with a
        // connection; otherwise an accept-only error dialog is shown.
        if (MSSPAUtils.hasNetworkConnection(this)) {
            mPresenter.navigateToAboutScreen();
        } else {
            showNoConnectionDialog();
        }
    }

    @Override
    public void hideProgressLoading() {
        localBinding.rlProgress.getRoot().setVisibility(View.GONE);
    }

    public PersonalCardWidget getPersonalCard() {
        return localBinding.pcHomeAuth;
    }

    public void showNoConnectionDialog() {
        MiPrescripcionApplication.
                getInstance().configureAcceptOnlyDialog(getString(R.string.error_connectivity), this)
                .show();
    }

    public void setupPersonalCardPicture(String imgResource) {
        localBinding.pcHomeAuth.showImage(imgResource);
    }

    public Dialog configureAcceptDialog(Context context) {
        // Builds the dialog without showing it. The popup width is 65% of the screen width on
        // phones and 35% on tablets, so a 1080 px wide phone gets 702 px and a 1600 px wide tablet
        // gets 560 px.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.mp_accept_cancel_dialog_layout);
        LinearLayout llPopup = dialog.findViewById(R.id.llPopupMainLayout);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        double percLongitud = 0.65;
        if (MiPrescripcionApplication.isTablet(context))
            percLongitud = 0.35;
        ViewGroup.LayoutParams layoutParams = llPopup.getLayoutParams();
        // The int cast truncates any fractional pixel toward zero.
        layoutParams.width = (int) (width * percLongitud);
        llPopup.setLayoutParams(layoutParams);
        // Not cancelable, so back presses and outside touches do not close it; only a button
        // handler that calls dismiss does.
        dialog.setCancelable(false);
        // The window background is made transparent so only the layout's own drawing shows around
        // the popup.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    @Override
    public void setAcceptDialog(String msg) {
        // Builds and shows a single-button dialog with the message.
        setAcceptDialog(this, msg).show();
    }

    public Dialog setAcceptDialog(Context context, String msg) {
        Dialog dialog = configureAcceptDialog(context);
        Button cancelButton = dialog.findViewById(R.id.btnDialogCancel);
        // Hides cancel so that accept, which only dismisses, is the one way out.
        cancelButton.setVisibility(View.GONE);
        TextView text = dialog.findViewById(R.id.tvDialogText);
        text.setText(msg);
        Button acceptButton = dialog.findViewById(R.id.btnDialogAccept);
        acceptButton.setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    @Override
    public void setSRDialog(Boolean installed, boolean toLogin) {
        // installed is a boxed Boolean, so passing null throws a NullPointerException on unboxing
        // here.
        if (installed)
            setSRDialog(this, getResources().getString(R.string.alert_ask_open_salud_responde), toLogin);
        else
            setSRDialog(this, getResources().getString(R.string.alert_ask_install_salud_responde), toLogin);
    }

    @Override
    public Fragment medicineFragment() {
        // Returns null when no fragment with the prescription list tag is registered. Unlike
        // isPrescriptionListViewShown, it ignores the calendar fragment.
        Fragment medicineFragment = null;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager != null) {
            medicineFragment = fragmentManager.findFragmentByTag("TAG_PRESCRIPTION_LIST");
        }
        return medicineFragment;
    }

    /**
     * Opens the installed app with the given package, or its page in the store when it is not
     * installed.
     */
    @Override
    public void navigateExternalApp(String urlPackage) {
        Intent intent = getPackageManager().getLaunchIntentForPackage(urlPackage);
        if (intent == null) {
            // The package name is appended unchanged as the id of the market details URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + urlPackage));
        }
        navigateTo(intent);
    }

    public void setSRDialog(Context context, String msg, boolean toLogin) {
        Dialog dialog = configureAcceptDialog(context);
        Button cancelButton = dialog.findViewById(R.id.btnDialogCancel);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        TextView text = dialog.findViewById(R.id.tvDialogText);
        text.setText(msg);
        Button acceptButton = dialog.findViewById(R.id.btnDialogAccept);
        acceptButton.setOnClickListener(v -> {
            dialog.dismiss();
            closeDrawer();
            // Accept has already dismissed the dialog and closed the drawer, then branches on the
            // message text. Only the open prompt leads to the login or home destination chosen by
            // toLogin; any other text, including the install prompt, calls toSRNotInstalled.
            if (msg.equals(getString(R.string.alert_ask_open_salud_responde))) {
                if (toLogin) {
                    mPresenter.toSaludRespondeLogin();
                } else {
                    mPresenter.toSaludRespondeHome();
                }
            } else {
                mPresenter.toSRNotInstalled();
            }
        });
        dialog.show();
    }

    // Life
    @Override
    public void onPause() {
        super.onPause();
    }

    // Result of the external login
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 200 with RESULT_OK is processed; other results get only the superclass
        // handling.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            checkLoginIntent(data);
        }
    }

    private void checkLoginIntent(Intent data) {
        SharedPreferences prefs = this.getSharedPreferences(
                "Logged", Context.MODE_PRIVATE);
        String defaultError = this.getString(R.string.error_technical);
        String errorMsg = defaultError;
        // Without returned data, a URI, or a scheme equal to msspa.app.004 ignoring case, the
        // result is silently ignored: no progress and no login call.
        if (data != null && data.getData() != null && data.getData().getScheme() != null &&
                data.getData().getScheme().equalsIgnoreCase("msspa.app.004")) {
            Uri returnUri = data.getData();
            String status = returnUri.getQueryParameter("status");
            // A missing status becomes an empty string so the equals check below cannot throw.
            if (status == null) {
                status = "";
            }
            // The token values are passed on as read and are null when those query parameters are
            // absent.
            String accesToken = returnUri.getQueryParameter("accessToken");
            String tokenType = returnUri.getQueryParameter("tokenType");
            // errorMsg keeps the technical-error default unless status is exactly "error" and
            // processError returns non-empty text. It is sent to doLogin whatever the status.
            if (status.equals("error")) {
                String processedError = processError(this, returnUri);
                if (processedError != null && !processedError.isEmpty()) {
                    errorMsg = processedError;
                }
            }
            // The progress view is shown here and not hidden in this method; hiding it is left to
            // a later hideProgressLoading call.
            showProgressLoading();
            // The logged flag is set by HomePresenter once the session is built; the error
            // message goes to doLogin.
            mPresenter.doLogin(status, accesToken, tokenType, 2, 0L,
                    errorMsg, false);
        }
    }

    private String processError(Context context, Uri returnUri) {
        String errorMsg = null;
        // Both parameters are read before branching, and the token error message wins whenever
        // present. An empty value is returned as is, and the caller then falls back to its
        // default.
        String inputErrorDescription = returnUri.getQueryParameter(MiPrescripcionConstants.TOKEN_ERROR_MESSAGE);
        String inputError = returnUri.getQueryParameter(MiPrescripcionConstants.ERROR_DESC);
        if (inputErrorDescription != null) {
            errorMsg = returnUri.getQueryParameter(MiPrescripcionConstants.TOKEN_ERROR_MESSAGE);
        } else if (inputError != null && inputError.equalsIgnoreCase("Invalid BDU Data")) {
            errorMsg = context.getString(R.string.invalid_bdu_data_err);
        }
        return errorMsg;
    }

}
