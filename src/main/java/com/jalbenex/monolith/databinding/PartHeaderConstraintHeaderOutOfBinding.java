package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code part_header_constraint_header_out_of.xml}. */
public final class PartHeaderConstraintHeaderOutOfBinding implements ViewBinding {
  /**
   * Public and not final; getRoot reflects any later assignment.
   */
  @NonNull public View root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
