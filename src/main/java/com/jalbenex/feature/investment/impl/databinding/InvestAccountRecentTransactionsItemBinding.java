/*
 * Exposes a LinearLayout as the ViewBinding root; getRoot hands back whatever the public,
 * non-final rootView field holds at call time.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InvestAccountRecentTransactionsItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
