/*
 * Binds an empty-state shop card: an action button held as a TextView, a description, a logo image
 * and a title, under a ConstraintLayout root. bind checks the four ids in a fixed order and
 * returns once all are found. Otherwise it throws NullPointerException naming the first id it
 * could not find.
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

public final class ItemEmptyStateShopCardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView actionButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  public ItemEmptyStateShopCardsBinding(@NonNull ConstraintLayout root,
      @NonNull TextView actionButton, @NonNull TextView description, @NonNull ImageView logo,
      @NonNull TextView title) {
    this.root = root;
    this.actionButton = actionButton;
    this.description = description;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmptyStateShopCardsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up as a TextView, so any widget with this id that extends TextView is accepted, and
      // bind attaches no click handling to it.
      id = R.ViewIds.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.ViewIds.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.ViewIds.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // Uses the shared title id, so the same id resolves to a different view in each layout
      // bound.
      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout; all four children were found to reach here.
      return new ItemEmptyStateShopCardsBinding((ConstraintLayout) rootView, actionButton,
          description, logo, title);
    }
    // Names the first missing child, in lookup order, by appending its resource name to a
    // NativeHelper string.
    String missingId = NativeHelper.getString(15092).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
