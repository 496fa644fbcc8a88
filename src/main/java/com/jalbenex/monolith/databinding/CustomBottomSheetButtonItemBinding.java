/*
 * Binds a bottom-sheet button item: a badge text, a divider view, an image, a text label, and the
 * ConstraintLayout root, exposed both as rootView and as root. bind looks up the children in the
 * order badge, divider, image, text. It casts the root between the image and text lookups and
 * throws naming the first missing id.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CustomBottomSheetButtonItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView text;

  public CustomBottomSheetButtonItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView badge, @NonNull View divider, @NonNull ImageView image,
      @NonNull ConstraintLayout root, @NonNull TextView text) {
    this.rootView = rootView;
    this.badge = badge;
    this.divider = divider;
    this.image = image;
    this.root = root;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetButtonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.ViewIds.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      // divider is typed as plain View, so a view of any type with this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // root is the root view itself, not a child lookup, so it never leads to the missing-view
      // path; a root of another type throws ClassCastException here, before text is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id moves to text only after the cast, so a missing text view is still reported by name.
      id = R.ViewIds.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The first and fifth arguments are the same ConstraintLayout instance.
      return new CustomBottomSheetButtonItemBinding((ConstraintLayout) rootView, badge, divider,
          image, root, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing id into its full name, which is appended to NativeHelper's
    // prefix.
    throw new NullPointerException(NativeHelper.getString(7016).concat(missingId));
  }
}
