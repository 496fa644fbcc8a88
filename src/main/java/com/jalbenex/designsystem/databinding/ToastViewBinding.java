/*
 * Binds a toast-style layout's icon and text from an inflated root. bind finds icon, then text,
 * and throws a NullPointerException naming the first missing id; otherwise it returns a binding
 * with final fields and the root kept as a plain View.
 */
package com.jalbenex.designsystem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.R;

import app.strings.NativeHelper;

public final class ToastViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ToastViewBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastViewBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // If icon is absent, id stays R.id.icon and the text lookup is skipped; if only text is
      // absent, id has moved on to R.id.text.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ToastViewBinding(rootView, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix comes from NativeHelper.getString, followed by the missing id's resource name.
    throw new NullPointerException(NativeHelper.getString(8912).concat(missingId));
  }
}
