/*
 * Binding whose root layout is a public, mutable field that getRoot returns as is, null until
 * assigned.
 */
package com.jalbenex.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BlockViewButtonBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
