/*
 * Binds a brick view with a ConstraintLayout root and six children: the TextViews blurText and
 * title, the MaterialCardViews card and cardContainer, a nested ConstraintLayout containerText,
 * and the ImageView coverImg. bind is the only factory: it resolves the children one by one and
 * returns a fully populated binding, or throws naming the first child it could not find.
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

public final class DiscoverBrickUniverseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView blurText;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final MaterialCardView cardContainer;

  /**
   * A nested ConstraintLayout distinct from rootView. Both share a type, so the field names, not
   * the types, tell them apart.
   */
  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView title;

  public DiscoverBrickUniverseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView blurText, @NonNull MaterialCardView card,
      @NonNull MaterialCardView cardContainer, @NonNull ConstraintLayout containerText,
      @NonNull ImageView coverImg, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurText = blurText;
    this.card = card;
    this.cardContainer = cardContainer;
    this.containerText = containerText;
    this.coverImg = coverImg;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverBrickUniverseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is blur_text, card, card_container, container_text, cover_img, title. id is
    // set before each search, so a break leaves it on the first one missing.
    missingId: {
      id = R.ViewIds.blur_text;
      TextView blurText = ViewBindings.findChildViewById(rootView, id);
      if (blurText == null) {
        break missingId;
      }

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

      id = R.ViewIds.container_text;
      ConstraintLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.ViewIds.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so no constructor argument is null.
      return new DiscoverBrickUniverseBinding((ConstraintLayout) rootView, blurText, card,
          cardContainer, containerText, coverImg, title);
    }
    // For example, with container_text absent, the first three lookups succeed, the fourth breaks,
    // and the message ends with container_text's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11903).concat(missingId));
  }
}
