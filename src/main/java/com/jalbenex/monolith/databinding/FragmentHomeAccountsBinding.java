/*
 * Reports the HeaderRecyclerConstraintLayout held in the public, non-final rootView field as the
 * binding's root; getRoot hands back that field's current value unchanged.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

public final class FragmentHomeAccountsBinding implements ViewBinding {
  @NonNull
  public HeaderRecyclerConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }
}
