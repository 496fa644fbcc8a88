/*
 * Wraps a ConstraintLayout root; rootView is public and not final, and nothing here sets it, so
 * getRoot returns whatever was last stored in it.
 */
package com.jalbenex.feature.lydiaoffer.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MembershipBottomSheetBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
