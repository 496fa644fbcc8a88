/*
 * Holds a RelativeLayout root in a mutable public field; getRoot returns whatever was assigned
 * there, or null before any assignment.
 */
package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityAccountMoneyPotPreviewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
