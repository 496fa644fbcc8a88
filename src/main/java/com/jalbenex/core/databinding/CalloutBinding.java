/*
 * View binding for the callout layout, a ConstraintLayout root with fee, upgrade and message text
 * views and an image. inflate creates the tree and bind looks up the four children by id in a
 * fixed order, throwing a NullPointerException that names the first absent one. The root is stored
 * twice, as rootView and as container.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class CalloutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView calloutFee;

  @NonNull
  public final ImageView calloutImg;

  @NonNull
  public final TextView calloutText;

  @NonNull
  public final TextView calloutUpgrade;

  public CalloutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView fee, @NonNull ImageView img,
      @NonNull TextView text, @NonNull TextView upgrade) {
    this.rootView = rootView;
    this.container = container;
    this.calloutFee = fee;
    this.calloutImg = img;
    this.calloutText = text;
    this.calloutUpgrade = upgrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalloutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached during inflation; a true attachToParent adds the view by hand below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.callout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalloutBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when every child exists.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Order is fee, img, text, upgrade; if callout_text and callout_fee are both missing, the
      // error names callout_fee.
      id = R.id.callout_fee;
      TextView fee = ViewBindings.findChildViewById(rootView, id);
      if (fee == null) {
        break missingId;
      }

      id = R.id.callout_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.callout_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.callout_upgrade;
      TextView upgrade = ViewBindings.findChildViewById(rootView, id);
      if (upgrade == null) {
        break missingId;
      }

      // The cast root goes in as both rootView and container.
      return new CalloutBinding(container, container, fee, img, text, upgrade);
    }
    // id still holds the lookup that failed, so its resource name is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3702).concat(missingId));
  }
}
