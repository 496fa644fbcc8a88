/*
 * Reports the HeaderConstraintLayout held in the public, non-final rootView field as the root of a
 * ViewBinding; getRoot returns the field's current value.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class FragmentAccountsBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
