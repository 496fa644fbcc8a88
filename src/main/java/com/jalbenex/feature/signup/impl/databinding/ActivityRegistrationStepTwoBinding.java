/*
 * Exposes just a HeaderConstraintLayout root through getRoot(), which hands back the rootView
 * field exactly as it was set.
 */
package com.jalbenex.feature.signup.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

public final class ActivityRegistrationStepTwoBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout rootView;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }
}
