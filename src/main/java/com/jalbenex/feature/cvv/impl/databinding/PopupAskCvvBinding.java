/*
 * Binds the CVV prompt popup, a LinearLayout root that holds one EditText, to typed fields so
 * callers reach the input without looking it up. bind searches the given root for the edit_text
 * child and either returns a binding or throws a NullPointerException that names the missing id.
 */
package com.jalbenex.feature.cvv.impl.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.cvv.impl.R;

import app.strings.NativeHelper;

/**
 * A view binding for the {@code popup_ask_cvv} layout.
 */
public final class PopupAskCvvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final EditText editText;

  public PopupAskCvvBinding(@NonNull LinearLayout root, @NonNull EditText editText) {
    this.root = root;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupAskCvvBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to one error path that still knows which id
    // was sought.
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout. Any other view type fails here
      // with a ClassCastException.
      return new PopupAskCvvBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a prefix fetched from NativeHelper with the full resource name, in the
    // form package:id/edit_text.
    throw new NullPointerException(NativeHelper.getString(14510).concat(missingId));
  }
}
