package com.jalbenex.monolith.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code popup_request_error_description.xml}. */
public final class PopupRequestErrorDescriptionBinding implements ViewBinding {
  /**
   * The root here is a TextView itself; getRoot returns this field directly.
   */
  @NonNull public TextView root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }
}
