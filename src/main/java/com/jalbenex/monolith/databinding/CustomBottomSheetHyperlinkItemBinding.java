/*
 * Binds a bottom-sheet hyperlink item: a divider view and a text label under a ConstraintLayout
 * root. bind looks up divider before text, leaves the labelled block at the first one missing, and
 * reports that id by name. When both exist, the root is cast and the binding created.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetHyperlinkItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView text;

  public CustomBottomSheetHyperlinkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView text) {
    this.rootView = rootView;
    this.divider = divider;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetHyperlinkItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.divider;
      // Typed as plain View, so any widget given this id satisfies the lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.text;
      // Reached only after divider was found; if text is missing, id now holds text's id and the
      // message names text.
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CustomBottomSheetHyperlinkItemBinding((ConstraintLayout) rootView, divider, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(7392).concat(missingId));
  }
}
