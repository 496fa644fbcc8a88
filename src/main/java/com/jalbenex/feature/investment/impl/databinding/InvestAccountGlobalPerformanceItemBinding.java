/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot returns whatever the public,
 * non-final rootView field holds when it is called.
 */
package com.jalbenex.feature.investment.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class InvestAccountGlobalPerformanceItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
