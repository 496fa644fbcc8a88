/*
 * Exposes an AdWithArrowView as the binding's root; getRoot returns the public, mutable rootView
 * field as it currently stands.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.ad.AdWithArrowView;

public final class ItemAdLoanBinding implements ViewBinding {
  @NonNull
  public AdWithArrowView rootView;

  @Override
  @NonNull
  public AdWithArrowView getRoot() {
    return rootView;
  }
}
