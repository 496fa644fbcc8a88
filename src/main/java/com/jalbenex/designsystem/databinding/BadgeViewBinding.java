/*
 * Wraps a layout whose only required child is the TextView with id text. bind returns the binding
 * when that view exists beneath the root; otherwise it throws a NullPointerException with the id's
 * resource name appended to a fixed message.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class BadgeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView text;

  /**
   * Keeps the root for getRoot and the text view for callers, without checking either.
   */
  public BadgeViewBinding(@NonNull View rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // With a single lookup the break can only come from text, so the exception always names that
    // id.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new BadgeViewBinding(rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8520).concat(missingId));
  }
}
