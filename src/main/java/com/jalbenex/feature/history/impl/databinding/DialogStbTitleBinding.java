/*
 * Exposes a LinearLayout root through getRoot(). Because rootView is public and not final, getRoot
 * returns whatever was last assigned, and null until it is set.
 */
package com.jalbenex.feature.history.impl.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogStbTitleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
