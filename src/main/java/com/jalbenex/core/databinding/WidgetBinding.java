/*
 * Holds a LinearLayout root with no inflate or bind. getRoot returns whatever was last assigned to
 * the public rootView field.
 */
package com.jalbenex.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class WidgetBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
