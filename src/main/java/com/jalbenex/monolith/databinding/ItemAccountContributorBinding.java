/*
 * Exposes a RelativeLayout root as a ViewBinding; getRoot returns the current value of the public,
 * non-final rootView field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemAccountContributorBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
