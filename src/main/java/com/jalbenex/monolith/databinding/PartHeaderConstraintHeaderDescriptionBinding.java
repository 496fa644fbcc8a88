package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code part_header_constraint_header_description.xml}. */
public final class PartHeaderConstraintHeaderDescriptionBinding implements ViewBinding {
  /**
   * Not final and not set here; getRoot hands back whatever was last assigned.
   */
  @NonNull public View root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
