/*
 * Exposes a ConstraintLayout as a ViewBinding root through a public mutable field that callers
 * assign; getRoot just returns that field.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemGalleryTakePictureBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
