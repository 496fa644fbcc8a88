/*
 * Exposes a ConstraintLayout as a binding root; getRoot returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HelperDragTransferLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
