/*
 * Wraps the simple_compose_view_item layout, whose root is itself a ComposeView with no children
 * to look up. inflate inflates it, optionally attaches it to the parent and passes the result to
 * bind, which only null-checks and casts the root.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class SimpleComposeViewItemBinding implements ViewBinding {
  @NonNull
  public final ComposeView rootView;

  public SimpleComposeViewItemBinding(@NonNull ComposeView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ComposeView getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleComposeViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.simple_compose_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleComposeViewItemBinding bind(@NonNull View rootView) {
    // Because there are no child ids, the only failure reported here is a null root, with a
    // message from NativeHelper.a.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.a(0x3910));
    }

    // A root that is not a ComposeView throws ClassCastException.
    return new SimpleComposeViewItemBinding((ComposeView) rootView);
  }
}
