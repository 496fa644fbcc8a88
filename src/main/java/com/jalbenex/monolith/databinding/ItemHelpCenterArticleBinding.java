/*
 * Holds only a LinearLayout root. getRoot returns the public field as set by callers, since
 * nothing here assigns it.
 */
package com.jalbenex.monolith.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHelpCenterArticleBinding implements ViewBinding {
  @NonNull
  public LinearLayout root;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
