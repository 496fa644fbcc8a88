/*
 * Exposes a LinearLayout held in a public, non-final field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBudgetInsightFieldsBottomSheetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns whatever was last assigned to rootView.
    return rootView;
  }
}
