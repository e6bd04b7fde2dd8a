/*
 * Runs the login inside a WebView with JavaScript enabled, loading whatever URL the presenter
 * supplies after injection. Its WebViewClient sends TLS errors to a dialog helper and shows other
 * load errors in an accept-only dialog that leaves the screen. It answers client-certificate
 * requests with a key picked through the system KeyChain. It also intercepts two kinds of
 * navigation: the msspa.app.004 scheme closes the activity with the URL as its result, and one
 * external address opens through an ACTION_VIEW intent. Hardware back steps through the WebView
 * history before leaving it to the activity.
 */
package es.landavo.miprescripcion.pres.ui.login.autonomous;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.security.KeyChain;
import android.security.KeyChainAliasCallback;
import android.security.KeyChainException;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ClientCertRequest;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import javax.inject.Inject;

import es.landavo.miprescripcion.pres.R;
import es.landavo.miprescripcion.pres.base.BaseFragmentToolbar;
import es.landavo.miprescripcion.pres.common.MiPrescripcionApplication;
import es.landavo.miprescripcion.pres.databinding.FragmentSrloginBinding;
import es.landavo.miprescripcion.pres.utils.HandleSslErrorCallback;
import es.landavo.miprescripcion.pres.utils.WVSslErrorHandler;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class LoginAutonomousViewFragment extends BaseFragmentToolbar<FragmentSrloginBinding> implements LoginAutonomousViewInterface {

    /**
     * Fully qualified class name, used as the log tag for KeyChain failures.
     */
    private static final String LOG_TAG = LoginAutonomousViewFragment.class.getName();
    /**
     * Filled by getComponent().inject(this) in onViewCreated, and null before that.
     */
    @Inject
    LoginAutonomousPresenter presenter;
    /**
     * Base context of the host activity, set at the end of onViewCreated and used by the KeyChain
     * callback to fetch the chosen certificate chain and key.
     */
    Context context;
    public static LoginAutonomousViewFragment newInstance() {
        return new LoginAutonomousViewFragment();
    }

    @Override
    public int getTitleToolbar() {
        return R.string.login_how_to_access;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection must come first, because presenter is used a few lines below.
        getComponent().inject(this);
        SharedPreferences preferences = this.getActivity().getPreferences(Context.MODE_PRIVATE);
        preferences.getString("idDevice", "default");

        // The WebView is configured before presenter.onStart, so a URL delivered to
        // loadLoginWebViewUrl is loaded with JavaScript on and this client in place.
        setupLoginWebView();
        // The view is set before onStart because the use case callbacks call it.
        presenter.setView(this);
        presenter.onStart();
        context = getActivity().getBaseContext();
    }


    private void setupLoginWebView() {
        binding.loginWebView.getSettings().setJavaScriptEnabled(true);
        binding.loginWebView.setWebViewClient(new WebViewClient() {

            // Para las url contenidas en esta lista no se muestran errores de carga
            private final List<String> urlsToAvoidError = Arrays.asList(
                    "https://se-pasarela-ident-sistemas.clave.gob.es/IdP2/cspReportHandler",
                    "https://pasarela-ident-sistemas.clave.gob.es/IdP2/cspReportHandler",
                    "https://login-proxy-test.example/proxy/themes/proxy/static/img/tab_login_middle.png",
                    "https://login-proxy-test.example/proxy/themes/proxy/static/img/tab_login_top_no_shadow.png");

            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {

                // requireContext throws IllegalStateException once the fragment is detached; the
                // catch then cancels the handler so the TLS error still gets an answer.
                try {
                    // Whichever choice the dialog reports, the handler gets its one answer,
                    // proceed or cancel, and the screen then goes back through onBack.
                    HandleSslErrorCallback errorBuilder = new HandleSslErrorCallback() {
                        public void onToBack() {
                            onBack();
                        }

                        @Override
                        public void onCancel() {
                            handler.cancel();
                            onToBack();
                        }

                        @Override
                        public void onProceed() {
                            handler.proceed();
                            onToBack();
                        }

                    };

                    WVSslErrorHandler.getInstance().handleSslError(requireContext(), error, errorBuilder);

                } catch (IllegalStateException e) {
                    e.printStackTrace();
                    handler.cancel();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                // Errors from listed URLs are ignored. For any other failure the WebView is
                // cleared with about:blank and the description is shown in a dialog whose button
                // goes back.
                if (!urlsToAvoidError.contains(request.getUrl().toString())) {
                    if (view != null) {
                        view.loadUrl("about:blank");
                        showWebViewError(error.getDescription().toString());
                    }
                }
            }

            // Older callback that receives the failing URL as a string, with the same filtering
            // and handling as the request-based overload above.
            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                if(!urlsToAvoidError.contains(failingUrl)) {
                    if (view != null) {
                        view.loadUrl("about:blank");
                        showWebViewError(description);
                    }
                }
            }

            @Override
            public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
                // requestCert must end by calling either proceed or cancel on the request.
                requestCert(request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Uri.parse throws NullPointerException for a null url; the catch leaves uri null.
                Uri uri = null;
                try {
                    uri = Uri.parse(url);
                } catch (NullPointerException e) {
                    Log.e("URL", e.getMessage() == null ? "" : e.getMessage());
                }

                String scheme = "";

                if (uri != null && uri.getScheme() != null)
                    scheme = uri.getScheme();
                else {
                    scheme = url.split("://")[0];
                }

                FragmentActivity activity = getActivity();

                // Without an attached activity, returning false lets the WebView load the URL
                // itself.
                if (activity == null)
                    return false;

                // The custom scheme carries the login result: the full URL becomes the activity's
                // result data with RESULT_OK, and the activity closes without loading it.
                if (Objects.equals(scheme, "msspa.app.004")) {

                    activity.setResult(Activity.RESULT_OK, new Intent().setData(Uri.parse(url)));
                    activity.finish();

                    return true;
                } else if (url.contains("https://sede.agenciatributaria.gob.es/appclave")) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    activity.startActivity(intent);

                    return true;
                }

                // Returning false lets the WebView load every other URL itself.
                return false;
            }
        });
        binding.loginWebView.setOnKeyListener((v, keyCode, event) -> {

            // Only key-down is acted on; the matching key-up falls through to false.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {

                WebView webView = (WebView) v;

                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // While history exists, back moves to the previous page and the event is
                        // consumed; otherwise it returns false and is left to the activity.
                        if (webView.canGoBack()) {
                            webView.goBack();
                            return true;
                        }
                        break;
                }
            }
            return false;
        });
    }

    @Override
    public void showLoginUrlError() {
        // A failure to obtain the login URL is shown with the generic technical-error text.
        showWebViewError(getString(R.string.error_technical));
    }

    /**
     * Uses the shared accept-only dialog; pressing accept both dismisses it and leaves the screen
     * through onBack, so every error shown here ends the login attempt.
     */
    private void showWebViewError(String error) {
        Dialog dialog = MiPrescripcionApplication.getInstance().configureAcceptOnlyDialog(error, getActivity());
        Button btnAccept = dialog.findViewById(R.id.btnDialogAccept);
        btnAccept.setOnClickListener(view -> {
            dialog.dismiss();
            onBack();
        });
        dialog.show();
    }

    /**
     * Opens the system picker for a stored private key, with no key types or issuers, "localhost"
     * and port -1 as the requesting host, and "My Key Chain" as the suggested alias.
     */
    private void requestCert(final ClientCertRequest request) {
        KeyChain.choosePrivateKeyAlias(getActivity(), new
                        KeyChainAliasCallback() {
                            @Override
                            public void alias(String alias) {
                                // A null alias means no key was chosen, so the request is
                                // cancelled and the page gets no certificate.
                                if (alias == null) {
                                    request.cancel();
                                    return;
                                }
                                try {
                                    // The chain and the private key both come from the chosen
                                    // alias; proceed hands them to the WebView to answer the
                                    // server's request.
                                    X509Certificate[] certs = KeyChain.getCertificateChain(context, alias);

                                    PrivateKey pk = KeyChain.getPrivateKey(context, alias);

                                    request.proceed(pk, certs);

                                } catch (KeyChainException e) {
                                    Log.e(LOG_TAG, String.valueOf(e.getMessage()));
                                    request.cancel();
                                } catch (InterruptedException e) {
                                    Log.e(LOG_TAG, String.valueOf(e.getMessage()));
                                    request.cancel();
                                }
                            }
                        },
                new String[]{}, null, "localhost", -1, "My Key Chain");

    }

    @Override
    public void loadLoginWebViewUrl(String url) {
        // Called by the presenter with the URL the use case emits.
        binding.loginWebView.loadUrl(url);
    }

    /**
     * Leaves through the activity's back handling; a detached fragment does nothing.
     */
    public void onBack() {
        ComponentActivity activity = getActivity();
        if (activity != null)
            activity.onBackPressed();
    }

    @Override
    protected FragmentSrloginBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentSrloginBinding.inflate(inflater, container, false);
    }

    /**
     * Only the back toolbar button is shown here; the close, demo, notification and menu buttons
     * are hidden.
     */
    @Override
    public int getVisibilityBackToolbarButtonVisible() {
        return View.VISIBLE;
    }

    @Override
    public int getVisibilityCloseToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityDemoToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityNotificationToolbarButtonVisible() {
        return View.GONE;
    }

    @Override
    public int getVisibilityMenuToolbarButtonVisible() {
        return View.GONE;
    }
}
