/*
 * Wraps a FrameLayout as a ViewBinding root; no constructor or bind sets rootView, so callers
 * assign it before calling getRoot.
 */
package com.jalbenex.core.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemButtonBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

}
