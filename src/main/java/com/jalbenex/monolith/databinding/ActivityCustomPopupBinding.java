/*
 * Exposes a RelativeLayout root that callers assign directly; getRoot returns null until rootView
 * is set.
 */
package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCustomPopupBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
