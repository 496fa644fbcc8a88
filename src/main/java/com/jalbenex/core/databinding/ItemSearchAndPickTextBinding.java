/*
 * Binds a ConstraintLayout root holding a single TextView with id text, and exposes both as final
 * fields. bind finds the child and either returns the binding or throws with the id's name. There
 * is no inflate here, so callers supply an already inflated root.
 */
package com.jalbenex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.R;

import app.strings.NativeHelper;

/** @noinspection ClassCanBeRecord*/
@SuppressWarnings("ALL")
public final class ItemSearchAndPickTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public ItemSearchAndPickTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchAndPickTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the lookup so the failure path after the labelled block can report
      // it.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Only reached when the text view was found; the root cast assumes a ConstraintLayout.
      return new ItemSearchAndPickTextBinding((ConstraintLayout) rootView, text);
    }
    // Builds the error text from a NativeHelper string looked up by number key, with the resource
    // name of the text id appended.
    String missingId = NativeHelper.getString(6407).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
