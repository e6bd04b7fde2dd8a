/*
 * Hosts a WebView that loads a URL with a caller-chosen toolbar title and reports load results to
 * MedicineProspectPresenter. newInstance stores the URL and title both in fields and in the
 * arguments, and onCreate reloads them from the arguments so they survive re-creation.
 * onViewCreated sets up the toolbar, back arrow and WebView client, then injects the presenter,
 * attaches the view and starts loading. The page-finished and error callbacks go to the presenter,
 * which hides the progress indicator, while SSL errors go to a shared handler whose answer
 * proceeds with or cancels the request.
 */
package es.landavo.miprescripcion.pres.ui.medicine.prospect;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.base.BaseToolbarActivity;
import es.landavo.miprescripcion.pres.databinding.FragmentMedicineProspectBinding;
import es.landavo.miprescripcion.pres.utils.HandleSslErrorCallback;
import es.landavo.miprescripcion.pres.utils.WVSslErrorHandler;

public class MedicineProspectViewFragment extends BaseFragmentToolbar<FragmentMedicineProspectBinding>
    implements MedicineProspectViewInterface {

    @Inject
    MedicineProspectPresenter mPresenter;

    // global variables of the class
    private String mUrl;

    /**
     * Holds a string resource id, not text; it is used as the toolbar title and compared against
     * R.string.about_title.
     */
    private int mTitle;

    private ImageView ivBackButton;

    static public MedicineProspectViewFragment newInstance(final String url, final int title){
        final MedicineProspectViewFragment fragment = new MedicineProspectViewFragment();
        fragment.mUrl = url;
        fragment.mTitle = title;
        final Bundle args = new Bundle();
        args.putString("url", url);
        args.putInt("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments written by newInstance are the only source of these values when the
        // framework re-creates the fragment.
        if (getArguments() != null) {
            mUrl = getArguments().getString("url");
            mTitle = getArguments().getInt("title");
        }
    }

    /**
     *
     * @param view Fragment view
     * @param savedInstanceState Last fragment state saved
     */
    @Override
    public void onViewCreated(final View view,final Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);
        SharedPreferences sharedpreferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        String idDevice = sharedpreferences.getString("idDevice", "default");
        if (mTitle == R.string.about_title) {
            String event = getString(es.landavo.miprescripcion.data.R.string.fabric_acercaDe);
        }
        showToolbar();
        // This must run before createBackListener, which dereferences ivBackButton.
        setupBackButton();
        createBackListener();
        setupWebView();
        // Injection comes after setupWebView. This works because the client's callbacks read
        // mPresenter only once loading has started, which happens below.
        getComponent().inject(this);
        mPresenter.setView(this);
        if (mUrl != null) {
            mPresenter.onStart(mUrl);
        } else {
            onStart();
        }

    }

    private void setupBackButton() {
        BaseToolbarActivity activity = (BaseToolbarActivity) getActivity();
        ivBackButton = activity.findViewById(R.id.ivToolbarBack);
    }

    private void onBack() {
        getActivity().onBackPressed();
    }

    /**
     * Clears any back handler registered on the host activity before the arrow is wired, so a tap
     * goes to the activity's normal back handling.
     */
    private void createBackListener() {
        ((BaseToolbarActivity) getActivity()).setBackHandler(null);
        ivBackButton.setOnClickListener(view -> onBack());
    }

    private void setupWebView(){
        binding.wvMedicineProspect.getSettings().setAllowContentAccess(true);
        binding.wvMedicineProspect.getSettings().setJavaScriptEnabled(true);
        binding.wvMedicineProspect.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // The client turns page events into presenter calls; both a finished page and an error end
        // with the progress indicator being hidden.
        binding.wvMedicineProspect.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        mPresenter.onWebLoadingSuccess();
                    }

                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                        super.onReceivedError(view, request, error);
                        // The platform reports this for failures of any resource, not only the
                        // main page, so one failing sub-resource also hides the indicator.
                        mPresenter.onWebLoadingError();
                    }

                    @Override
                    public void onReceivedSslError(WebView view, final SslErrorHandler handler, final SslError sslError) {
                        try {
                            // Cancel aborts the request and leaves the screen, while proceed only
                            // lets the load continue.
                            final HandleSslErrorCallback callback = new HandleSslErrorCallback() {
                                private void onToBack() {
                                    MedicineProspectViewFragment.this.onBack();
                                }

                                @Override
                                public void onCancel() {
                                    handler.cancel();
                                    onToBack();
                                }

                                @Override
                                public void onProceed() {
                                    handler.proceed();
                                }
                            };
                            // The choice is handed to the shared handler, which answers through
                            // one of the callback's two methods.
                            WVSslErrorHandler.getInstance().handleSslError(requireContext(), sslError, callback);
                        } catch (IllegalStateException ex) {
                            ex.printStackTrace();
                            handler.cancel();
                        }
                    }
                }
        );
    }


    @Override
    public int getTitleToolbar() {
        // Returns the resource id received through newInstance or the arguments.
        return mTitle;
    }

    @Override
    protected FragmentMedicineProspectBinding inflateBinding(LayoutInflater inflater, ViewGroup container){
        return FragmentMedicineProspectBinding.inflate(inflater, container, false);
    }

    /**
     * {@inheritDoc}
     * Shows the loading indicator and loads the given URL in the web view
     * @param url URL to load
     */
    @Override
    public void openUrl(final String url) {
        // The indicator stays up until the presenter hides it on page finish or error.
        showProgressLoading();
        binding.wvMedicineProspect.loadUrl(url);
    }

    /**
     * Back and notification buttons are shown; the menu, close and demo buttons below are hidden.
     */
    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }
}
