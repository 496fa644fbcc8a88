/*
 * View binding whose root is a FrameLayout. The view is held in the public rootView field, and
 * getRoot() returns it unchanged.
 */
package com.jalbenex.feature.appwidget.impl.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetLoadingBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
