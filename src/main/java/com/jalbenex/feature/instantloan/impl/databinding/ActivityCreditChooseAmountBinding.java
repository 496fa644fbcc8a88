/*
 * Exposes only a settable ConstraintLayout as a view binding root; getRoot returns whatever was
 * last assigned to rootLayout, which is null until set.
 */
package com.jalbenex.feature.instantloan.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreditChooseAmountBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
