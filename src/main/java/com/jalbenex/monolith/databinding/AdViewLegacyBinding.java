/*
 * Binds the ad_view_legacy layout to a button text, two images and a title, plus a container that
 * is the root itself. inflate creates the tree and passes the root to bind. bind checks each
 * looked-up child in turn and throws on the first missing id. The container is never looked up, so
 * it cannot cause that failure.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class AdViewLegacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView adButton;

  /**
   * Holds the same object as rootView, since bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout adContainer;

  @NonNull
  public final ImageView adPicture;

  @NonNull
  public final ImageView adPictureBackground;

  @NonNull
  public final AppCompatTextView adTitle;

  public AdViewLegacyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adButton,
      @NonNull ConstraintLayout adContainer, @NonNull ImageView adPicture,
      @NonNull ImageView adPictureBackground, @NonNull AppCompatTextView adTitle) {
    this.rootView = rootView;
    this.adButton = adButton;
    this.adContainer = adContainer;
    this.adPicture = adPicture;
    this.adPictureBackground = adPictureBackground;
    this.adTitle = adTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdViewLegacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a null parent with attachToParent true makes addView
    // throw a NullPointerException.
    View root = inflater.inflate(R.layout.ad_view_legacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdViewLegacyBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block to report the missing view id.
    int id;
    missingId: {
      id = R.id.ad_button;
      TextView adButton = ViewBindings.findChildViewById(rootView, id);
      if (adButton == null) {
        break missingId;
      }

      // This is the root cast to ConstraintLayout, not a search, so adContainer and rootView are
      // the same view. A root of another type throws ClassCastException here, after ad_button has
      // already been found.
      ConstraintLayout adContainer = (ConstraintLayout) rootView;

      id = R.id.ad_picture;
      ImageView adPicture = ViewBindings.findChildViewById(rootView, id);
      if (adPicture == null) {
        break missingId;
      }

      id = R.id.ad_picture_background;
      ImageView adPictureBackground = ViewBindings.findChildViewById(rootView, id);
      if (adPictureBackground == null) {
        break missingId;
      }

      id = R.id.ad_title;
      // adTitle must be an AppCompatTextView, since the lookup's result is assigned to that type.
      // A plain TextView with this id would fail with ClassCastException rather than the
      // missing-id message.
      AppCompatTextView adTitle = ViewBindings.findChildViewById(rootView, id);
      if (adTitle == null) {
        break missingId;
      }

      return new AdViewLegacyBinding((ConstraintLayout) rootView, adButton, adContainer, adPicture,
          adPictureBackground, adTitle);
    }
    // id holds the last id tried, so the message ends with the resource name of the first absent
    // child.
    String missingId = NativeHelper.getString(25527).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
