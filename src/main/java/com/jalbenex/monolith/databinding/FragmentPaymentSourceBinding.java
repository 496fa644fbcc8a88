/*
 * Exposes a FrameLayout root through ViewBinding; rootView is public and non-final, and getRoot
 * returns whatever it currently holds.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentPaymentSourceBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
