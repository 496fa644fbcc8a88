/*
 * Binds a layout whose root is itself a ComposeView. The root and the content view are therefore
 * the same object, and bind() needs no child lookup.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class AccountBudgetBlockBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootComposeView;

  @NonNull
  public final ComposeView contentComposeView;

  public AccountBudgetBlockBinding(@NonNull ComposeView rootComposeView,
      @NonNull ComposeView contentComposeView) {
    this.rootComposeView = rootComposeView;
    this.contentComposeView = contentComposeView;
  }

  @NonNull
  @Override
  public ComposeView getRoot() {
    return rootComposeView;
  }

  @NonNull
  public static AccountBudgetBlockBinding bind(@NonNull View rootView) {
    // Checked explicitly because @NonNull does not stop a null at runtime; the message comes from
    // NativeHelper.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(19571));
    }

    // Makes contentComposeView the same reference as the root; a root of any other type throws
    // ClassCastException on this cast.
    ComposeView contentComposeView = (ComposeView) rootView;

    return new AccountBudgetBlockBinding((ComposeView) rootView, contentComposeView);
  }
}
