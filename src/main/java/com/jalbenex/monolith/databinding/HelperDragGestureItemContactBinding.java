/*
 * Exposes an ImageView as a binding root; getRoot returns the current value of the public rootView
 * field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HelperDragGestureItemContactBinding implements ViewBinding {
  @NonNull
  public ImageView rootView;

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }
}
