/*
 * Holds a LinearLayout root in a public, non-final field, and getRoot returns whatever that field
 * holds at the time of the call.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class InvestAssetDetailsPositionItemBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
