/*
 * Exposes a header item's ConstraintLayout root through ViewBinding; nothing here sets rootView,
 * so getRoot returns whatever was assigned to it.
 */
package com.jalbenex.feature.creditline.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemCreditLineAdditionalInfoHeaderBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
