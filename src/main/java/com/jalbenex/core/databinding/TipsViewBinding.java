/*
 * Holds a ConstraintLayout root with no inflate or bind. getRoot returns whatever view was last
 * assigned to the public, mutable rootView field.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class TipsViewBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
