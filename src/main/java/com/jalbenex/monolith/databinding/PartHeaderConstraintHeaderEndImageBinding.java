package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code part_header_constraint_header_end_image.xml}. */
public final class PartHeaderConstraintHeaderEndImageBinding implements ViewBinding {
  /**
   * Public and mutable; getRoot returns the field as it stands at call time.
   */
  @NonNull public View root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
