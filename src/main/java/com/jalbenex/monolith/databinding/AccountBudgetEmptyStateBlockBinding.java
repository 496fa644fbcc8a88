package com.jalbenex.monolith.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding over one FrameLayout. With no constructor or bind method here, callers assign
 * rootLayout, and getRoot returns it unchanged.
 */
public final class AccountBudgetEmptyStateBlockBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootLayout;

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }
}
