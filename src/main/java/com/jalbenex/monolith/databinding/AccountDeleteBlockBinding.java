/*
 * Binds a FrameLayout root to its one TextView child, text. bind() returns both views, or throws
 * NullPointerException ending in text's resource name when that child is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.strings.NativeHelper;
import com.jalbenex.monolith.R;

public final class AccountDeleteBlockBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView text;

  /**
   * Stores the references without checks; bind() is the path that finds them in an actual layout.
   */
  public AccountDeleteBlockBinding(@NonNull FrameLayout rootLayout, @NonNull TextView text) {
    this.rootLayout = rootLayout;
    this.text = text;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static AccountDeleteBlockBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The FrameLayout cast runs after the lookup, so a root of another type that has a text
      // child throws ClassCastException instead.
      return new AccountDeleteBlockBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14404).concat(missingId));
  }
}
