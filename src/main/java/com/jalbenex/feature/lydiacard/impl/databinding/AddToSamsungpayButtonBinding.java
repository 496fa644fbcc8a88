/*
 * Gives a typed handle on a layout whose root is itself an ImageView, so bind has no child
 * lookups.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class AddToSamsungpayButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public AddToSamsungpayButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToSamsungpayButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NativeHelper message; a non-null view that is not an ImageView
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(2291));
    }

    return new AddToSamsungpayButtonBinding((ImageView) rootView);
  }
}
