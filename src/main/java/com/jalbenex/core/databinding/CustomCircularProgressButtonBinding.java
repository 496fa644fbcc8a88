/*
 * Exposes a FrameLayout root through getRoot, reading a public mutable field that only outside
 * code can set.
 */
package com.jalbenex.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomCircularProgressButtonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
