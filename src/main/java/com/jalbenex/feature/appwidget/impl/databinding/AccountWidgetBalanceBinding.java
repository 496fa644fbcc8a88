/*
 * View binding whose root is a TextView. The view is held in the public rootView field, and
 * getRoot() returns it unchanged.
 */
package com.jalbenex.feature.appwidget.impl.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AccountWidgetBalanceBinding implements ViewBinding {
  @NonNull
  public TextView rootView;

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }
}
