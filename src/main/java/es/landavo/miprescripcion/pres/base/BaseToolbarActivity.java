/*
 * Activity base with a shared toolbar layout: the parent onCreate inflates
 * BaseToolbarActivityBinding and, through createActivity, puts the subclass's default fragment in
 * container_master; this class's onCreate then injects the ToolbarNavigator and applies the
 * toolbar title and button visibilities. Activity-level getters give the first toolbar state, and
 * a default fragment that extends BaseFragmentToolbar overrides the back, menu and close buttons.
 * The back button goes through the normal back handling, while the close button asks a registered
 * CloseHandler first and falls back to the navigator. Every toolbar setter returns without effect
 * when no toolbar view is found.
 */
package es.landavo.miprescripcion.pres.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.databinding.BaseToolbarActivityBinding;
import es.landavo.miprescripcion.pres.inject.HasComponent;
import es.landavo.miprescripcion.pres.inject.components.ActivityComponent;
import es.landavo.miprescripcion.pres.navigation.ToolbarNavigator;

public abstract class BaseToolbarActivity extends BaseActivity implements HasComponent {

    /**
     * Assigned in createActivity, which runs inside super.onCreate, so setupToolbar can already
     * read it.
     */
    private Fragment defaultFragment;

    /**
     * Null means the close button always goes to the navigator.
     */
    private CloseHandler closeHandler;

    @Inject
    ToolbarNavigator toolbarNavigator;


    @CallSuper
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come first: it inflates the binding, builds the component that the inject call
        // below needs and creates the default fragment.
        super.onCreate(savedInstanceState);

        ((ActivityComponent) getComponent(ActivityComponent.class)).inject(this);


        // Runs after injection and after the default fragment exists, so that fragment's
        // visibility values can be applied.
        setupToolbar();

        // Demo and notification buttons start hidden; fragments can change the toolbar again in
        // their onViewCreated.
        setDemoToolbarButtonVisibility(View.GONE);
        setNotificationToolbarButtonVisibility(View.GONE);

        ((BaseToolbarActivityBinding) binding).includeToolbar.ivToolbarBack.setOnClickListener(v -> this.backButtonToolbarClicked());
        ((BaseToolbarActivityBinding) binding).includeToolbar.ivToolbarClose.setOnClickListener(v -> this.closeButtonToolbarClicked());


    }

    @Override
    protected void createActivity(Bundle savedInstanceState) {
        // The default fragment gets no back stack entry, so a back press from it is handled by the
        // activity instead of emptying the container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container_master, defaultFragment = getDefaultFragment())
                .commit();
    }

    @Override
    protected BaseToolbarActivityBinding inflateBinding(LayoutInflater layoutInflater) {
        return BaseToolbarActivityBinding.inflate(layoutInflater);
    }

    protected abstract Fragment getDefaultFragment();

    public ImageView getToolbarMenuItem() {
        return findViewById(R.id.ivToolbarMenu);
    }

    private Toolbar getToolbar() {
        return findViewById(R.id.toolbar);
    }

    public void showToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.setVisibility(View.VISIBLE);
    }

    public void hideToolbar() {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.setVisibility(View.GONE);
    }

    private void setupToolbar() {
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        setTitleToolbar(getTitleToolbar());
        setBackToolbarButtonVisibility(getVisibilityBackToolbarButtonVisible());
        setMenuToolbarButtonVisibility(getVisibilityMenuToolbarButtonVisible());
        setCloseToolbarButtonVisibility(getVisibilityCloseToolbarButtonVisible());
        // Fragment values are set after the activity's, so they win for the back, menu and close
        // buttons; the title stays the activity's.
        if (defaultFragment instanceof BaseFragmentToolbar) {
            BaseFragmentToolbar baseFragmentToolbar = (BaseFragmentToolbar) defaultFragment;
            setBackToolbarButtonVisibility(baseFragmentToolbar.getVisibilityBackToolbarButtonVisible());
            setMenuToolbarButtonVisibility(baseFragmentToolbar.getVisibilityMenuToolbarButtonVisible());
            setCloseToolbarButtonVisibility(baseFragmentToolbar.getVisibilityCloseToolbarButtonVisible());
        }
    }

    private void backButtonToolbarClicked() {
        onBackPressed();
    }

    private void closeButtonToolbarClicked() {
        // The handler consumes the click by returning true; otherwise the navigator's close action
        // runs.
        if (closeHandler == null || (!closeHandler.onClosePressed())) {
            toolbarNavigator.onCloseButtonClicked();
        }
    }

    /**
     * title is a string resource id, not literal text.
     */
    public void setTitleToolbar(int title) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        ((TextView) toolbar.findViewById(R.id.tvTitleToolbar)).setText(title);
    }

    public void setDemoToolbarButtonVisibility(int visibility) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.findViewById(R.id.ivToolbarDemo).setVisibility(visibility);
    }

    public void setBackToolbarButtonVisibility(int visibility) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.findViewById(R.id.ivToolbarBack).setVisibility(visibility);
    }


    /** Establece el objeto que recibirá la petición de cierre */
    public void setCloseHandler(CloseHandler closeHandler) {
        this.closeHandler = closeHandler;
    }


    /**
     * Searches the whole activity window for rl_progress, whereas BaseActivity.showProgressLoading
     * looks only inside the binding root.
     */
    public void showLoading(){
        View progress = findViewById(R.id.rl_progress);
        if (progress != null)
            progress.setVisibility(View.VISIBLE);
    }

    public void hideLoading(){
        View progress = findViewById(R.id.rl_progress);
        if (progress != null)
            progress.setVisibility(View.GONE);
    }

    public void setMenuToolbarButtonVisibility(int visibility){
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.findViewById(R.id.ivToolbarMenu).setVisibility(visibility);
    }

    public void setNotificationToolbarButtonVisibility(int visibility){
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.findViewById(R.id.ivToolbarNotification).setVisibility(View.GONE);
    }

    public void setCloseToolbarButtonVisibility(int visibility) {
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return;
        toolbar.findViewById(R.id.ivToolbarClose).setVisibility(visibility);
    }


    protected abstract int getVisibilityBackToolbarButtonVisible();
    protected abstract int getVisibilityCloseToolbarButtonVisible();
    protected abstract int getVisibilityMenuToolbarButtonVisible();

    protected abstract int getTitleToolbar();

    /**
     * Returns null when there is no toolbar, and also when the toolbar has no ivToolbarSave view.
     */
    public ImageView getIconSave(){
        Toolbar toolbar = getToolbar();
        if (toolbar == null) return null;
        return toolbar.findViewById(R.id.ivToolbarSave);
    }

}
