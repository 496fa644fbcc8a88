/*
 * Holds only a RecyclerView root; the public rootView is never assigned here, so callers must set
 * it before getRoot.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetCountryListBinding implements ViewBinding {
  @NonNull
  public RecyclerView rootView;

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }
}
