package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** A view binding for layout {@code simple_web_view.xml}. */
public final class SimpleWebViewBinding implements ViewBinding {
  /**
   * getRoot returns this field directly, so a reassignment shows through.
   */
  @NonNull public RelativeLayout root;

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
