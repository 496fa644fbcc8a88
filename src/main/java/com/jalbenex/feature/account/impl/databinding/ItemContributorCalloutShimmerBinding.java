/*
 * Wraps a layout whose root is a ConstraintLayout and exposes nothing but that root; bind
 * null-checks the given view and casts it.
 */
package com.jalbenex.feature.account.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class ItemContributorCalloutShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemContributorCalloutShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributorCalloutShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.decode(19414));
    }

    // No children are resolved, so the layout's inner views can change without touching this
    // class, but a root of another type makes this cast throw ClassCastException.
    return new ItemContributorCalloutShimmerBinding((ConstraintLayout) rootView);
  }
}
