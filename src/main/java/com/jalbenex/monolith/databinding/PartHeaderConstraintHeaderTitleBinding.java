package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code part_header_constraint_header_title.xml}. */
public final class PartHeaderConstraintHeaderTitleBinding implements ViewBinding {
  /**
   * getRoot returns this field directly, including any later reassignment.
   */
  @NonNull public View root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
