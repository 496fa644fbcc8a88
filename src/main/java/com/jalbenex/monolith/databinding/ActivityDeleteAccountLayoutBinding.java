/*
 * Exposes a caller-assigned HeaderConstraintLayout root with no inflate or bind; getRoot returns
 * the rootView field, null until assigned.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class ActivityDeleteAccountLayoutBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
