/*
 * View binding for the add_to_google_pay_button layout, whose root is a lone ImageView; the
 * one-argument inflate delegates with no parent, and bind just checks and casts the root.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class AddToGooglePayButtonBinding implements ViewBinding {
  @NonNull
  public final ImageView rootView;

  public AddToGooglePayButtonBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the addView branch is skipped, so this path never
    // touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToGooglePayButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_to_google_pay_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToGooglePayButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(20321));
    }

    // Any root other than an ImageView makes this cast throw ClassCastException.
    return new AddToGooglePayButtonBinding((ImageView) rootView);
  }
}
