/*
 * Minimal view binding whose getRoot returns the public, reassignable LinearLayout field rootView;
 * this class never assigns it.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCreateRecurringTransactionProgramBottomSheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
