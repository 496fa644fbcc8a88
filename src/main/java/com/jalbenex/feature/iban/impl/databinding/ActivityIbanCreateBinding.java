/*
 * Holds only a root HeaderConstraintLayout, returned by getRoot(). It has no inflate or bind, so
 * rootView must be assigned directly before getRoot() is used.
 */
package com.jalbenex.feature.iban.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class ActivityIbanCreateBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
