/*
 * View binding that exposes only its root HeaderConstraintLayout; getRoot() returns the rootView
 * field, which must be assigned before use.
 */
package com.jalbenex.feature.signup.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class ActivityRegistrationStepOneBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
