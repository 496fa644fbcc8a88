/*
 * Binds an empty-state account card: a nested ConstraintLayout, an arrow image, a Lottie animation
 * view, a MaterialCardView and a text view, all under a ConstraintLayout root. bind looks up the
 * five children in a fixed order. It returns the binding only when every child is present.
 * Otherwise it throws NullPointerException whose message names the first id it could not find.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class ItemEmptyStateAccountCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout cardInnerLayout;

  @NonNull
  public final ImageView illuArrow;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final MaterialCardView placeholderAccountCard;

  @NonNull
  public final TextView placeholderAccountCardText;

  public ItemEmptyStateAccountCardBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout cardInnerLayout, @NonNull ImageView illuArrow,
      @NonNull LottieAnimationView lottieAnimation,
      @NonNull MaterialCardView placeholderAccountCard,
      @NonNull TextView placeholderAccountCardText) {
    this.root = root;
    this.cardInnerLayout = cardInnerLayout;
    this.illuArrow = illuArrow;
    this.lottieAnimation = lottieAnimation;
    this.placeholderAccountCard = placeholderAccountCard;
    this.placeholderAccountCardText = placeholderAccountCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemEmptyStateAccountCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The inner layout is a second ConstraintLayout, separate from the root, and is found by id
      // like any other child.
      id = R.ViewIds.card_inner_layout;
      ConstraintLayout cardInnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInnerLayout == null) {
        break missingId;
      }

      id = R.ViewIds.illu_arrow;
      ImageView illuArrow = ViewBindings.findChildViewById(rootView, id);
      if (illuArrow == null) {
        break missingId;
      }

      // The animation view is only referenced here; bind does not start, load or configure any
      // animation.
      id = R.ViewIds.lottie_animation;
      LottieAnimationView lottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimation == null) {
        break missingId;
      }

      // Held as a MaterialCardView, so a view with this id must be that class or a subclass for
      // the assignment to succeed.
      id = R.ViewIds.placeholder_account_card;
      MaterialCardView placeholderAccountCard = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAccountCard == null) {
        break missingId;
      }

      id = R.ViewIds.placeholder_account_card_text;
      TextView placeholderAccountCardText = ViewBindings.findChildViewById(rootView, id);
      if (placeholderAccountCardText == null) {
        break missingId;
      }

      // Every lookup succeeded; the passed root must itself be a ConstraintLayout for the cast to
      // work.
      return new ItemEmptyStateAccountCardBinding((ConstraintLayout) rootView, cardInnerLayout,
          illuArrow, lottieAnimation, placeholderAccountCard, placeholderAccountCardText);
    }
    // id holds the last id tried, so the exception names only the first missing child even when
    // several are absent.
    String missingId = NativeHelper.getString(14137).concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(missingId);
  }
}
