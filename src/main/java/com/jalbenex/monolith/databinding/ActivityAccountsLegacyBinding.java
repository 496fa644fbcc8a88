/*
 * Holds a HeaderRecyclerConstraintLayout root in a mutable public field that nothing here sets;
 * getRoot returns the last assignment, or null before any.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

public final class ActivityAccountsLegacyBinding implements ViewBinding {
  @NonNull
  public HeaderRecyclerConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }
}
