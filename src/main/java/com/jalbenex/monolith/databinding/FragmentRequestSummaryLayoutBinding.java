/*
 * Wraps a view whose root is itself a RequestSummaryLayout, so the binding holds no child
 * references and getRoot returns that layout.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.feature.payment.summary.view.newflow.RequestSummaryLayout;

import app.strings.NativeHelper;

public final class FragmentRequestSummaryLayoutBinding implements ViewBinding {
  @NonNull
  public final RequestSummaryLayout rootView;

  public FragmentRequestSummaryLayoutBinding(@NonNull RequestSummaryLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RequestSummaryLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestSummaryLayoutBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException that carries a decoded message, before the
    // cast below can run.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.decode(5206));
    }

    // Throws ClassCastException if the root is any other view type.
    return new FragmentRequestSummaryLayoutBinding((RequestSummaryLayout) rootView);
  }
}
