/*
 * Holds only a FrameLayout root. getRoot returns the public field as set by callers, since nothing
 * here assigns it.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemGiftCardCompanyBinding implements ViewBinding {
  @NonNull
  public FrameLayout root;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }
}
