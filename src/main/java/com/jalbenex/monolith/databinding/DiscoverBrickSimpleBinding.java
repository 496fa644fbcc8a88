/*
 * Binds a brick view with a ConstraintLayout root, a MaterialCardView and two TextViews, newChip
 * and title. bind resolves card, new_chip and title in that order and returns a binding only when
 * all three are present.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class DiscoverBrickSimpleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView newChip;

  @NonNull
  public final TextView title;

  public DiscoverBrickSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull TextView newChip, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.newChip = newChip;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBrickSimpleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break carries the id of the first child not found
    // through to the error message.
    missingId: {
      id = R.ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.ViewIds.new_chip;
      TextView newChip = ViewBindings.findChildViewById(rootView, id);
      if (newChip == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // findChildViewById searches the descendants of rootView. The cast requires rootView itself
      // to be a ConstraintLayout, or a ClassCastException is thrown.
      return new DiscoverBrickSimpleBinding((ConstraintLayout) rootView, card, newChip, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(7626).concat(missingId));
  }
}
