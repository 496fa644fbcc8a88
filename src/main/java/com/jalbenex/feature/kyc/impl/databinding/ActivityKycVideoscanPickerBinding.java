/*
 * getRoot returns whatever has been assigned to the public, non-final rootView field; the class
 * defines no inflate or bind methods.
 */
package com.jalbenex.feature.kyc.impl.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityKycVideoscanPickerBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
