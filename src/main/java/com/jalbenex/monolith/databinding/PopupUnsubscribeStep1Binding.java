package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code popup_unsubscribe_step1.xml}. */
public final class PopupUnsubscribeStep1Binding implements ViewBinding {
  /**
   * Not final; getRoot returns the field as it is at call time.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
