/*
 * Exposes a ConstraintLayout root through ViewBinding with no child view references. getRoot
 * returns whatever rootView currently holds.
 */
package com.jalbenex.feature.address.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemAddressSearchShimmerBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
