/*
 * Wraps a FrameLayout as a binding root. getRoot returns whatever callers assign to the public
 * rootLayout field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityLydiaCardBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
