/*
 * Wraps the root HeaderConstraintLayout of activity_validate_3dsecure for ViewBinding. getRoot
 * returns the root field unchanged, so it returns null until root is assigned.
 */
package com.jalbenex.feature.card3dsecure.impl.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;

/**
 * A view binding for the activity_validate_3dsecure layout.
 */
public final class ActivityValidate3dsecureBinding implements ViewBinding {
  @NonNull
  public HeaderConstraintLayout root;

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return root;
  }
}
