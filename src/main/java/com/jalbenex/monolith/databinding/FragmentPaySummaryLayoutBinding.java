/*
 * Wraps a view that is itself a PaySummaryLayout, with no child lookups, so the binding is only a
 * typed handle on that one view.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.feature.payment.summary.view.newflow.PaySummaryLayout;

import app.strings.NativeHelper;

public final class FragmentPaySummaryLayoutBinding implements ViewBinding {
  @NonNull
  public final PaySummaryLayout rootView;

  public FragmentPaySummaryLayoutBinding(@NonNull PaySummaryLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PaySummaryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaySummaryLayoutBinding bind(@NonNull View rootView) {
    // An explicit null test despite @NonNull: a null root throws NullPointerException with a
    // NativeHelper message instead of being stored.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.get(4394));
    }

    // A root of any other class fails here with ClassCastException.
    return new FragmentPaySummaryLayoutBinding((PaySummaryLayout) rootView);
  }
}
