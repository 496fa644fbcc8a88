package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code pin_code.xml}. */
public final class PinCodeBinding implements ViewBinding {
  /**
   * Public and not final; getRoot returns whatever this field holds when called.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
