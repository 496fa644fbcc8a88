/*
 * Exposes whatever RelativeLayout is assigned to the public, non-final rootView field; getRoot
 * returns null until that field is set.
 */
package com.jalbenex.monolith.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivitySimpleWebViewBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
