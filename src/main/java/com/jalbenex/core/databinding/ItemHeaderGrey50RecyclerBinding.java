/*
 * Binds a LinearLayout row that holds one TextView found by id item_header_grey50_text. bind
 * performs the lookup and either builds the binding or throws with the missing id's resource name.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemHeaderGrey50RecyclerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text;

  public ItemHeaderGrey50RecyclerBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeaderGrey50RecyclerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById searches the root's descendants. If the text view is absent, the break
      // skips construction and falls through to the throw.
      id = R.id.item_header_grey50_text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ItemHeaderGrey50RecyclerBinding((LinearLayout) rootView, text);
    }
    // The message is the NativeHelper string for key 2721 followed by the full resource name of
    // item_header_grey50_text, the only id looked up.
    String missingId = NativeHelper.getString(2721).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
