/*
 * View binding for the messages fragment whose root is a HeaderRecyclerConstraintLayout; getRoot
 * returns whatever the public root field currently holds, with no lookup.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

public final class FragmentHumanBankingMessagesBinding implements ViewBinding {
  @NonNull
  public HeaderRecyclerConstraintLayout root;

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return this.root;
  }
}
