/*
 * Holds typed references to one tutorial page layout: a next button, an image, a dismiss text, a
 * message and a title under a RelativeLayout root. inflate produces the view tree and passes its
 * root to bind. bind checks the five ids in order and stops at the first missing one, throwing a
 * NullPointerException that names it, so a returned instance has every field set.
 */
package es.landavo.miprescripcion.pres.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.landavo.miprescripcion.pres.R;

public final class FragmentTutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bTutoNext;

  @NonNull
  public final ImageView ivTutoImage;

  @NonNull
  public final TextView tvTutoDismiss;

  @NonNull
  public final TextView tvTutoMessage;

  @NonNull
  public final TextView tvTutoTitle;

  private FragmentTutoBinding(@NonNull RelativeLayout rootView, @NonNull Button bTutoNext,
      @NonNull ImageView ivTutoImage, @NonNull TextView tvTutoDismiss,
      @NonNull TextView tvTutoMessage, @NonNull TextView tvTutoTitle) {
    this.rootView = rootView;
    this.bTutoNext = bTutoNext;
    this.ivTutoImage = ivTutoImage;
    this.tvTutoDismiss = tvTutoDismiss;
    this.tvTutoMessage = tvTutoMessage;
    this.tvTutoTitle = tvTutoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. When
    // attachToParent is true it is added with addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_tuto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutoBinding bind(@NonNull View rootView) {
    int id;
    // The order of the checks below decides which id is reported when several are missing:
    // b_tuto_next is checked first and tv_tuto_title last.
    missingId: {
      id = R.id.b_tuto_next;
      Button bTutoNext = ViewBindings.findChildViewById(rootView, id);
      if (bTutoNext == null) {
        break missingId;
      }

      id = R.id.iv_tuto_image;
      ImageView ivTutoImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTutoImage == null) {
        break missingId;
      }

      id = R.id.tv_tuto_dismiss;
      TextView tvTutoDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvTutoDismiss == null) {
        break missingId;
      }

      id = R.id.tv_tuto_message;
      TextView tvTutoMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTutoMessage == null) {
        break missingId;
      }

      id = R.id.tv_tuto_title;
      TextView tvTutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTutoTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with a different top element throws
      // ClassCastException here even after all five children were found.
      return new FragmentTutoBinding((RelativeLayout) rootView, bTutoNext, ivTutoImage,
          tvTutoDismiss, tvTutoMessage, tvTutoTitle);
    }
    // For example, a page without tv_tuto_dismiss breaks out with id set to R.id.tv_tuto_dismiss.
    // getResourceName then turns it into a full name ending in id/tv_tuto_dismiss for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
