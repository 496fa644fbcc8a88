package com.jalbenex.monolith.databinding;

import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code summary_input_field_layout.xml}. */
public final class SummaryInputFieldLayoutBinding implements ViewBinding {
  /**
   * The root is an EditText itself; the field is public and reassignable.
   */
  @NonNull public EditText root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public EditText getRoot() {
    return root;
  }
}
