/*
 * Holds only a FrameLayout root; nothing here assigns the public rootView, so callers must set it
 * before getRoot.
 */
package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BankAccountLcbtbBlockBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
