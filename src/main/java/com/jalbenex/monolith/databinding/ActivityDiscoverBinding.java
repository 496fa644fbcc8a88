/*
 * Exposes a HeaderRecyclerConstraintLayout root that callers assign; there are no child lookups,
 * and getRoot returns null until rootView is set.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

public final class ActivityDiscoverBinding implements ViewBinding {
  @NonNull
  public HeaderRecyclerConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }
}
