/*
 * Wraps an inflated item view with a ConstraintLayout root and keeps typed references to its
 * button, description, logo and title children. bind looks up each child by id under the root. It
 * calls the constructor only when all four are found, and otherwise throws an exception that names
 * the first missing id.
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

/** A view binding for layout {@code lydia_green_partners_item_layout.xml}. */
public final class LydiaGreenPartnersItemLayoutBinding implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  /** {@code button}. */
  @NonNull public final TextView button;

  /** {@code description}. */
  @NonNull public final TextView description;

  /** {@code logo_nef}. */
  @NonNull public final ImageView logo;

  /** {@code title}. */
  @NonNull public final TextView title;

  public LydiaGreenPartnersItemLayoutBinding(
      @NonNull ConstraintLayout root,
      @NonNull TextView button,
      @NonNull TextView description,
      @NonNull ImageView logo,
      @NonNull TextView title) {
    this.root = root;
    this.button = button;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  /** Get the root view for this binding. */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /** Create a binding for the given root view; throws if a child view is missing. */
  @NonNull
  public static LydiaGreenPartnersItemLayoutBinding bind(@NonNull View view) {
    // id is reassigned before each lookup, so after a failed lookup it still holds that child's id
    // and the exception names exactly the first missing view.
    int id;
    id = R.ViewIds.button;
    TextView button = ViewBindings.findChildViewById(view, id);
    if (button != null) {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(view, id);
      if (description != null) {
        id = R.ViewIds.logo_nef;
        ImageView logo = ViewBindings.findChildViewById(view, id);
        if (logo != null) {
          id = R.ViewIds.title;
          TextView title = ViewBindings.findChildViewById(view, id);
          if (title != null) {
            // The root itself becomes the binding's root, so it must be a ConstraintLayout or this
            // cast throws a ClassCastException.
            return new LydiaGreenPartnersItemLayoutBinding(
                (ConstraintLayout) view, button, description, logo, title);
          }
        }
      }
    }
    // Reached only when a lookup returned null; the message is a string from NativeHelper followed
    // by the resource name of id.
    throw new NullPointerException(NativeHelper.getString(20251).concat(view.getResources().getResourceName(id)));
  }
}
