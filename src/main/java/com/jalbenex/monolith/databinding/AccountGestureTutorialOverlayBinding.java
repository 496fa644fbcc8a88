/*
 * ViewBinding whose root is a lone TextView that callers assign to rootText; getRoot returns it
 * as-is.
 */
package com.jalbenex.monolith.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has no constructor or bind method, so rootText holds whatever a caller last assigned.
 */
public final class AccountGestureTutorialOverlayBinding implements ViewBinding {
  @NonNull
  public TextView rootText;

  @NonNull
  @Override
  public TextView getRoot() {
    return rootText;
  }
}
