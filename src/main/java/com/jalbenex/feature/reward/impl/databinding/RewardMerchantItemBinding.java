/*
 * Exposes a ConstraintLayout root through ViewBinding. rootView is mutable and public, and getRoot
 * returns null until a caller assigns it.
 */
package com.jalbenex.feature.reward.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RewardMerchantItemBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
