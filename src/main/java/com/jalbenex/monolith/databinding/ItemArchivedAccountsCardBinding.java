/*
 * Binds an archived-accounts card row: a ConstraintLayout root holding a MaterialCardView and
 * count and title TextViews. bind finds them by id in the order card, count, title, and throws
 * naming the first one missing.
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

public final class ItemArchivedAccountsCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the three views unchanged, with no check that they sit under rootView.
   */
  public ItemArchivedAccountsCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull TextView countText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.countText = countText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArchivedAccountsCardBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.ViewIds.card;
      // The lookup infers MaterialCardView, so a card id on another view class throws
      // ClassCastException before the null check.
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.ViewIds.count;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemArchivedAccountsCardBinding((ConstraintLayout) rootView, cardView, countText,
          titleText);
    }
    // For example, a layout with card and count but no title leaves the block with id set to
    // R.ViewIds.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.decode(3432).concat(missingId));
  }
}
