/*
 * Holds only a TextView root; nothing here assigns the public rootView, so callers must set it
 * before getRoot.
 */
package com.jalbenex.monolith.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BalanceTextViewLetterBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
