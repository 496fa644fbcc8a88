package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code simple_text_input.xml}. */
public final class SimpleTextInputBinding implements ViewBinding {
  /**
   * Public and not final; getRoot returns whatever is assigned here.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
