/*
 * ViewBinding over one ConstraintLayout. Having no constructor or bind method, it relies on
 * callers to assign rootLayout, which getRoot returns as-is.
 */
package com.jalbenex.monolith.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class AccountBuyNowPayLaterBlockBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootLayout;

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootLayout;
  }
}
