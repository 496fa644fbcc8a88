/*
 * Binds a layout whose root is itself a TextView, exposing that one view both as the root and as
 * primaryText.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.strings.NativeHelper;

public final class AnimatableTextLetterBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public AnimatableTextLetterBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimatableTextLetterBinding bind(@NonNull View rootView) {
    // This explicit check gives a null root a NullPointerException with the NativeHelper message,
    // before the cast below.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(268));
    }

    // No child lookup is done: a root that is not a TextView throws ClassCastException. Otherwise
    // both fields refer to the same object.
    TextView view = (TextView) rootView;
    return new AnimatableTextLetterBinding(view, view);
  }
}
