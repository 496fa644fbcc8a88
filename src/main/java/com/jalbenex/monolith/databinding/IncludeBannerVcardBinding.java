/*
 * Exposes a LinearLayout as a binding root; getRoot returns the current value of the public
 * rootView field.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class IncludeBannerVcardBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
