/*
 * Binds a bottom-sheet bitmap item with a RelativeLayout root and two AppCompatImageView children,
 * an alert image and a main image. bind finds alert first, then image, and throws naming the first
 * one missing. The root is cast and the binding built only when both exist.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetBitmapItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView alert;

  @NonNull
  public final AppCompatImageView image;

  public CustomBottomSheetBitmapItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView alert, @NonNull AppCompatImageView image) {
    this.rootView = rootView;
    this.alert = alert;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetBitmapItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the error: if both views are absent the message names alert, since the break
      // happens before image is tried.
      id = R.ViewIds.alert;
      AppCompatImageView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new CustomBottomSheetBitmapItemBinding((RelativeLayout) rootView, alert, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(16166).concat(missingId));
  }
}
