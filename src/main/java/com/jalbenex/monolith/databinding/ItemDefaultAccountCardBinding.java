/*
 * Exposes only a ConstraintLayout root. The class has no constructor or bind, so getRoot returns
 * the field exactly as callers set it.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemDefaultAccountCardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
