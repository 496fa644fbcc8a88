/*
 * Holds a ConstraintLayout root in a public non-final field; getRoot returns whatever was last
 * assigned there, or null before any assignment.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonIconRippleBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
