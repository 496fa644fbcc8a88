/*
 * Binds an already inflated brick view made of a ConstraintLayout root, two MaterialCardViews
 * (card and cardContainer), a cover ImageView, and two TextViews for the open button and the
 * title. bind is the sole factory: it resolves each child by id in declaration order and
 * constructs the binding only when all five exist, so every field of a returned instance is
 * non-null.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class DiscoverBrickBrazeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardContainer;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView title;

  public DiscoverBrickBrazeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull MaterialCardView cardContainer,
      @NonNull ImageView coverImg, @NonNull TextView openButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.cardContainer = cardContainer;
    this.coverImg = coverImg;
    this.openButton = openButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBrickBrazeBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the next id before searching. On the first missing view, the break skips
    // the constructor and leaves id pointing at that view, so only that view is reported.
    missingId: {
      id = R.ViewIds.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.ViewIds.card_container;
      MaterialCardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.ViewIds.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.ViewIds.open_button;
      TextView openButton = ViewBindings.findChildViewById(rootView, id);
      if (openButton == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DiscoverBrickBrazeBinding((ConstraintLayout) rootView, card, cardContainer,
          coverImg, openButton, title);
    }
    // For example, if cover_img is absent, card and card_container have already been found, id
    // holds the cover_img id, and the message ends with cover_img's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(7797).concat(missingId));
  }
}
