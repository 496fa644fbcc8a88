/*
 * Binding that holds only a root ConstraintLayout and has no inflate or bind. Because rootView is
 * public and non-final, getRoot returns whatever was last assigned, and null before any
 * assignment.
 */
package com.jalbenex.feature.cookies.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutCookieCheckboxBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
