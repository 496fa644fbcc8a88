/*
 * Wraps a layout whose root is a single TextView. Both inflate overloads end in bind, and bind
 * stores that same view in both fields, so rootView and primaryText are one object.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemDiscoverInfoBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView primaryText;

  public ItemDiscoverInfoBinding(@NonNull TextView rootView, @NonNull TextView primaryText) {
    this.rootView = rootView;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated view gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so the returned view is the layout's own root rather
    // than the parent. Attaching is then done separately with addView.
    View root = inflater.inflate(R.layout.item_discover_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverInfoBinding bind(@NonNull View rootView) {
    // Checks the argument despite the annotation and throws with a NativeHelper message when it is
    // null.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(10870));
    }
    // Throws ClassCastException if the root of the given view is not a TextView.
    TextView textView = (TextView) rootView;

    // The root view is itself the layout's only text view
    return new ItemDiscoverInfoBinding(textView, textView);
  }
}
