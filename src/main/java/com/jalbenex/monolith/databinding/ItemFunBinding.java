/*
 * Exposes an ImageView root through getRoot. Nothing in the class assigns it, so callers set the
 * public field themselves.
 */
package com.jalbenex.monolith.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFunBinding implements ViewBinding {
  @NonNull
  public ImageView root;

  @Override
  @NonNull
  public ImageView getRoot() {
    return root;
  }
}
