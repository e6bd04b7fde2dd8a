/*
 * Base for the app's activities: onCreate inflates the subclass's view binding, sets it as the
 * content view, styles the system bars, builds this activity's dependency component from the
 * application component and only then calls createActivity, so subclasses can already use the
 * component there. Screens change through the navigateTo family, which either swaps fragments in
 * the container_master view or starts other activities. A registered BackHandler can consume a
 * back press before the default handling runs. The "Logged" shared preferences are opened in
 * onCreate and written again in onPause, so onPause relies on onCreate having run first.
 */
package es.landavo.miprescripcion.pres.base;

import static androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.inject.HasComponent;
import es.landavo.miprescripcion.pres.inject.components.ActivityComponent;
import es.landavo.miprescripcion.pres.inject.components.ApplicationComponent;
import es.landavo.miprescripcion.pres.inject.modules.ActivityModule;
import es.landavo.miprescripcion.pres.navigation.NavigationView;
import es.landavo.miprescripcion.pres.ui.home.HomePresenter;
import es.landavo.miprescripcion.pres.ui.login.LoginViewActivity;
import es.landavo.miprescripcion.pres.ui.medicine.search.MedicineSearchScannerViewActivity;

public abstract class BaseActivity extends AppCompatActivity implements HasComponent, NavigationView {

    /**
     * Built in setUpComponent from the application component plus an ActivityModule for this
     * activity; null until onCreate reaches that step.
     */
    protected ActivityComponent activityComponent;

    /**
     * Set in onCreate from inflateBinding; its root becomes the content view and is where the
     * progress view is looked up.
     */
    protected ViewBinding binding;

    /**
     * Filled in by BaseActivity_MembersInjector; it may stay null, which onDestroy checks before
     * clearing data.
     */
    @Inject
    HomePresenter mPresenter;

    /**
     * Null means back presses go straight to the default handling.
     */
    private BackHandler backHandler;
    private SharedPreferences loggedPref;

    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView, and subclasses such as BaseToolbarActivity
        // read it as soon as super.onCreate returns.
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        setupStatusBarColor();

        // The component is built before createActivity so code run there can already use it.
        setUpComponent();
        createActivity(savedInstanceState);

        loggedPref = getSharedPreferences("Logged", Context.MODE_PRIVATE);
        // Each new activity resets FromBackground to "no"; onPause may set it to "si" again.
        loggedPref.edit().putString("FromBackground", "no").apply();
    }

    @Override
    public void navigateTo(Fragment fragment) {
        // Shorthand that adds the transaction to the back stack and keeps the existing entries.
        navigateTo(fragment, true, false);
    }

    @Override
    public void navigateTo(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container_master, fragment);

        if (clearBackStack) {
            // Pops every back stack entry (null name with the inclusive flag) so the new fragment
            // ends up alone; the pop is queued ahead of the commit below, so it runs first.
            getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        }

        if (addToBackStack) {
            // Entries get no name, so they can only be popped one at a time or all together.
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void navigateTo(Fragment fragment, boolean addToBackStack, boolean clearBackStack, String tag) {

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Same steps as the three-argument version, but the fragment is registered under tag so
        // findFragmentByTag can find it later.
        transaction.replace(R.id.container_master, fragment, tag);

        if (clearBackStack) {
            getSupportFragmentManager().popBackStack(null, POP_BACK_STACK_INCLUSIVE);
        }

        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    @Override
    public void navigateTo(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void navigateToForResult(Intent intent, int requestCode){
        startActivityForResult(intent, requestCode);
    }


    @Override
    public void navigateToAndFinish(Intent intent) {
        startActivity(intent);
        // Finishing after the start removes this activity, so going back from the new screen does
        // not return here.
        finish();
    }

    public void navigateToAndFinish(Fragment fragment, boolean addToBackStack, boolean clearBackStack) {

        navigateTo(fragment);
        finish();
    }

    protected ActivityModule getActivityModule() {
        return new ActivityModule(this);
    }

    protected abstract ViewBinding inflateBinding(@NonNull LayoutInflater layoutInflater);

    protected abstract void createActivity(Bundle savedInstanceState);

    @Override
    public ActivityComponent getComponent() {
        return activityComponent;
    }

    /**
     * Narrows the component to a type the caller picks; throws ClassCastException when the
     * component is of another type and returns null when no component is built yet.
     */
    protected <C> C getComponent(Class<C> componentType) {
        return componentType.cast(this.getComponent());
    }

    protected ApplicationComponent getApplicationComponent() {
        return ((BaseApplication) getApplication()).getApplicationComponent();
    }

    protected void setUpComponent() {
        activityComponent = getApplicationComponent().plus(getActivityModule());
    }

    @Override
    public void onBackPressed() {
        // The handler consumes the press by returning true; with no handler, or when it returns
        // false, the default back behavior runs.
        if (backHandler == null || (!backHandler.onBackHandlerPressed())) {
            super.onBackPressed();
        }
    }

    /** Oculta el teclado de la ventana de la actividad */
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the decor view's window token so the keyboard closes whichever view in the window
        // has focus.
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Establece el objeto que recibirá la petición del botón hacia atrás */
    public void setBackHandler(BackHandler backHandler) {
        this.backHandler = backHandler;
    }


    @SuppressLint("ResourceAsColor")
    public void setupStatusBarColor() {
        Window window = getWindow();

        // From API 30 the window lays out inside the system bars, the navigation bar is
        // transparent and both bars use dark icons meant for light backgrounds; older versions
        // only paint the status bar with colorPrimaryDark.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true);
            window.setNavigationBarColor(android.graphics.Color.TRANSPARENT);

            WindowInsetsControllerCompat wic = new WindowInsetsControllerCompat(getWindow(), window.getDecorView());

            wic.setAppearanceLightStatusBars(true);
            wic.setAppearanceLightNavigationBars(true);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }

    /**
     * Shows the rl_progress view if the layout has one; a layout without it is left unchanged.
     */
    public void showProgressLoading() {
        // The progress view is looked up in the binding root only when that root is a ViewGroup.
        if (binding.getRoot() instanceof ViewGroup) {
            View progress = binding.getRoot().findViewById(R.id.rl_progress);
            if (progress != null)
                progress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses GONE rather than INVISIBLE so the hidden progress view takes no layout space.
     */
    public void hideProgressLoading() {
        if (binding.getRoot() instanceof ViewGroup) {
            View progress = binding.getRoot().findViewById(R.id.rl_progress);
            if (progress != null)
                progress.setVisibility(View.GONE);
        }
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The scanner and login activities keep the home presenter's data when destroyed; every
        // other subclass clears it, provided a presenter was injected.
        if (mPresenter != null && !(this instanceof MedicineSearchScannerViewActivity)
                && !(this instanceof LoginViewActivity)) {
            mPresenter.clearData();
        }
    }

    @Override
    public void onPause(){
        super.onPause();

        // FromBackground becomes "si" only when Logged is "si" and Demo is "no"; a missing Demo
        // key counts as "no", while a missing Logged key counts as "no" and so blocks the write.
        if("si".equals(loggedPref.getString("Logged", "no")) && "no".equals(loggedPref.getString("Demo", "no"))){
            loggedPref.edit().putString("FromBackground", "si").apply();
        }
    }


}
