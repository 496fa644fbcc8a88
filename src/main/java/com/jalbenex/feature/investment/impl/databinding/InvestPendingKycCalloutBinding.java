/*
 * Exposes a CalloutView as a binding root; getRoot returns whatever the public, non-final rootView
 * field currently holds.
 */
package com.jalbenex.feature.investment.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.section.CalloutView;

public final class InvestPendingKycCalloutBinding implements ViewBinding {
  @NonNull
  public CalloutView rootView;

  @Override
  @NonNull
  public CalloutView getRoot() {
    return rootView;
  }
}
