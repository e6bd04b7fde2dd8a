/*
 * Wraps the login layout, a LinearLayout root holding one required WebView. inflate builds the
 * layout and then calls bind, which throws a NullPointerException naming loginWebView if it is
 * absent.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentSrloginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView loginWebView;

  private FragmentSrloginBinding(@NonNull LinearLayout rootView, @NonNull WebView loginWebView) {
    this.rootView = rootView;
    this.loginWebView = loginWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSrloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back for bind. A true attachToParent
    // then adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_srlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrloginBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block, and the missing-id error is raised
    // in place.
    int id = R.id.loginWebView;
    WebView loginWebView = ViewBindings.findChildViewById(rootView, id);
    if (loginWebView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Requires the layout root to be a LinearLayout, otherwise this cast throws
    // ClassCastException.
    return new FragmentSrloginBinding((LinearLayout) rootView, loginWebView);
  }
}
