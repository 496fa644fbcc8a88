/*
 * Holds only a ConstraintLayout root; nothing here assigns the public rootView, so getRoot returns
 * whatever a caller set.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetCreateVirtualCardBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
