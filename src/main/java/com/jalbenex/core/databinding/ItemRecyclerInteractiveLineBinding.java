/*
 * Wraps a ConstraintLayout for ViewBinding; getRoot hands back the public, reassignable rootView,
 * which callers set because this class never assigns it.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemRecyclerInteractiveLineBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
