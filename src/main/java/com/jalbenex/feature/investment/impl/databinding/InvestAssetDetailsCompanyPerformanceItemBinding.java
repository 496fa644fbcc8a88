/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InvestAssetDetailsCompanyPerformanceItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
