/*
 * Exposes a header layout through the ViewBinding getRoot contract; rootView is public and
 * non-final, so getRoot returns whatever was last stored there.
 */
package com.jalbenex.feature.investment.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class ActivityInvestConfirmInformationsBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
