package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code popup_unsubscribe_step2.xml}. */
public final class PopupUnsubscribeStep2Binding implements ViewBinding {
  /**
   * Public and reassignable; getRoot hands back whatever it currently holds.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
