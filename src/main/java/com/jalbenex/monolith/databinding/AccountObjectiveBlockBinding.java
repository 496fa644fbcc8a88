/*
 * Binds a layout whose root is itself a ComposeView, with no child lookups. bind casts the root
 * and stores it in both fields, so a binding made by bind holds the same object in rootView and
 * composeView.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class AccountObjectiveBlockBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  @NonNull
  public final ComposeView composeView;

  public AccountObjectiveBlockBinding(@NonNull ComposeView rootView,
      @NonNull ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountObjectiveBlockBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a message from NativeHelper, instead of failing later at
    // the cast.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.get(643));
    }

    // No id lookup happens; a root that is not a ComposeView fails here with ClassCastException.
    ComposeView composeView = (ComposeView) rootView;

    return new AccountObjectiveBlockBinding((ComposeView) rootView, composeView);
  }
}
