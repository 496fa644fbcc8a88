package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code lydia_popup.xml}. */
public final class LydiaPopupBinding implements ViewBinding {
  /**
   * Public and not final, so code outside this class may assign it; getRoot returns whatever it
   * holds.
   */
  @NonNull public ConstraintLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
