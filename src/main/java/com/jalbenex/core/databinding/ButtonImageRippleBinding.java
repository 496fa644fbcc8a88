/*
 * Holds a ConstraintLayout root and an ImageView in public, assignable fields with no inflate or
 * bind; getRoot returns the root field, which stays null until a caller sets it.
 */
package com.jalbenex.core.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonImageRippleBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout root;

  @NonNull
  public ImageView image;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
