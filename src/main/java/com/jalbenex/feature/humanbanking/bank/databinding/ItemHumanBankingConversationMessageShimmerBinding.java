/*
 * View binding for the conversation message shimmer row; getRoot returns the public root
 * ConstraintLayout field as it currently stands, with no child views bound.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemHumanBankingConversationMessageShimmerBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.root;
  }
}
