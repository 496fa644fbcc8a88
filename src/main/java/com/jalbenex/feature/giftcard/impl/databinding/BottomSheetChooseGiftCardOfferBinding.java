/*
 * A view binding whose getRoot returns whatever ConstraintLayout is currently stored in the
 * public, non-final rootView field; it holds no other views.
 */
package com.jalbenex.feature.giftcard.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BottomSheetChooseGiftCardOfferBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
