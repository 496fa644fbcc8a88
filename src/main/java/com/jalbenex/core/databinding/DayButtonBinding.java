/*
 * Exposes a FrameLayout root via getRoot, returning whatever outside code has stored in rootView.
 */
package com.jalbenex.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DayButtonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
