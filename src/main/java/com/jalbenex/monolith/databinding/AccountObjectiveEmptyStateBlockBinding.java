/*
 * Presents a FrameLayout root to ViewBinding callers; getRoot simply returns the public rootLayout
 * field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountObjectiveEmptyStateBlockBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
