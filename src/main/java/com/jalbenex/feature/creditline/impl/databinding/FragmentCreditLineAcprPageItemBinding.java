/*
 * Holds a ConstraintLayout root with no bound children, and getRoot returns whatever the non-final
 * rootView field currently references.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentCreditLineAcprPageItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
