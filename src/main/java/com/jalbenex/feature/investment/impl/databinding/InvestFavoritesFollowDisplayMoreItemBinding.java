/*
 * Exposes a design-system Button as a binding root; getRoot returns whatever the public, non-final
 * rootView field holds.
 */
package com.jalbenex.feature.investment.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.designsystem.electrum.molecules.button.Button;

public final class InvestFavoritesFollowDisplayMoreItemBinding implements ViewBinding {
  @NonNull
  public Button rootView;

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }
}
