/*
 * Wraps a layout whose root is itself a TextView, so there are no children to look up and the root
 * serves as the text field.
 */
package com.jalbenex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

public final class CountDownTextBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CountDownTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.count_down_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownTextBinding bind(@NonNull View rootView) {
    // The only check is for a null root, which throws with a message fetched from NativeHelper. A
    // non-null view that is not a TextView fails at the cast with ClassCastException instead.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(179));
    }

    return new CountDownTextBinding((TextView) rootView);
  }
}
