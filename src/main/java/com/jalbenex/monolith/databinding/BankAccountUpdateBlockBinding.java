/*
 * Binds a layout that has no child fields, so bind checks the root for null, casts it and wraps
 * it.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class BankAccountUpdateBlockBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public BankAccountUpdateBlockBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BankAccountUpdateBlockBinding bind(@NonNull View rootView) {
    // A null root gets a NullPointerException with the NativeHelper message instead of reaching
    // the cast.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(2955));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new BankAccountUpdateBlockBinding((ConstraintLayout) rootView);
  }
}
