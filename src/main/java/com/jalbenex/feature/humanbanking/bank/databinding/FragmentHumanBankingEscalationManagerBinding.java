/*
 * Wraps an already inflated HeaderRecyclerConstraintLayout root, with no child views looked up and
 * no inflate method; bind rejects null and casts the root.
 */
package com.jalbenex.feature.humanbanking.bank.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;

import app.strings.NativeHelper;

public final class FragmentHumanBankingEscalationManagerBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  public FragmentHumanBankingEscalationManagerBinding(
      @NonNull HeaderRecyclerConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHumanBankingEscalationManagerBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException; a root of the wrong type fails at the cast
    // below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(16380));
    }

    return new FragmentHumanBankingEscalationManagerBinding((HeaderRecyclerConstraintLayout) rootView);
  }
}
