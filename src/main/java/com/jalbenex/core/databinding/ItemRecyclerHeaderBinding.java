/*
 * Presents a LinearLayout as a ViewBinding root; getRoot returns the public rootView field, which
 * callers set because no factory is defined.
 */
package com.jalbenex.core.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemRecyclerHeaderBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

}
