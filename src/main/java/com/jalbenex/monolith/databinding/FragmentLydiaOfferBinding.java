/*
 * Binds a layout whose root is a single ComposeView, with no child lookups. bind rejects a null
 * root, casts the root to ComposeView and wraps it. getRoot returns firstView.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class FragmentLydiaOfferBinding implements ViewBinding {
  @NonNull
  public final ComposeView firstView;

  @NonNull
  public final ComposeView secondView;

  public FragmentLydiaOfferBinding(@NonNull ComposeView firstView,
      @NonNull ComposeView secondView) {
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return firstView;
  }

  @NonNull
  public static FragmentLydiaOfferBinding bind(@NonNull View rootView) {
    // Casting null does not fail in Java, so without this check a null root would yield a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(20915));
    }
    ComposeView view = (ComposeView) rootView;
    return new FragmentLydiaOfferBinding((ComposeView) rootView, view);
  }
}
