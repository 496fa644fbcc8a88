/*
 * View binding for the reply separator row; getRoot returns the public root View field as
 * currently set, with no child lookups.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHumanBankingConversationReplySeparatorBinding implements ViewBinding {
  @NonNull
  public View root;

  @Override
  @NonNull
  public View getRoot() {
    return this.root;
  }
}
