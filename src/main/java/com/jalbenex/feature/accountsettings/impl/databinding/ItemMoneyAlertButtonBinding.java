/*
 * Exposes a ConstraintLayout as the ViewBinding root; getRoot returns whatever the public root
 * field currently holds.
 */
package com.jalbenex.feature.accountsettings.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemMoneyAlertButtonBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
