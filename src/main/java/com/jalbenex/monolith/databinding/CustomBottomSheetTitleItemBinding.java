/*
 * Binds a bottom-sheet title item: a description text, a divider and a title text under a
 * ConstraintLayout root. bind checks description, divider and title in that order, breaks out at
 * the first one with no matching descendant, and throws naming it. Otherwise it casts the root and
 * builds the binding.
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

public final class CustomBottomSheetTitleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView title;

  public CustomBottomSheetTitleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull View divider, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomSheetTitleItemBinding bind(@NonNull View rootView) {
    int id;
    // For a layout lacking both divider and title, description is found, the break happens at
    // divider, and the message names divider; title is never looked up.
    missingId: {
      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.divider;
      // Plain View type: any view carrying the divider id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a wrong root type is reported as
      // ClassCastException only when every child exists.
      return new CustomBottomSheetTitleItemBinding((ConstraintLayout) rootView, description, divider,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the failing lookup's id, which is turned into its resource name and appended
    // to NativeHelper's prefix.
    throw new NullPointerException(NativeHelper.getString(8853).concat(missingId));
  }
}
