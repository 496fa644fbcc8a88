/*
 * Gives a typed handle on a layout whose root is itself a TextView, so there are no child views to
 * look up.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class AddToLydiapayButtonBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public AddToLydiapayButtonBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToLydiapayButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NativeHelper message; a non-null view of another class fails
    // at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(17890));
    }

    return new AddToLydiapayButtonBinding((TextView) rootView);
  }
}
