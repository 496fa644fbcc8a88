/*
 * Keeps a ConstraintLayout as a ViewBinding root in a public, non-final field that callers assign;
 * getRoot returns it unchanged.
 */
package com.jalbenex.core.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class OverlayInputHoleLayoutBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

}
