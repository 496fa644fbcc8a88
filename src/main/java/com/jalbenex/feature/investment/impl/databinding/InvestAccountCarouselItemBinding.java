/*
 * Binds a carousel item: a card holding a cover image, a text container with title and
 * description, and a performance view, all under a ConstraintLayout root. bind looks up card,
 * container_text, cover_img, description, performance and title in that order and passes them to
 * the constructor. The first id that has no view stops bind with a NullPointerException carrying
 * that resource name.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class InvestAccountCarouselItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout containerText;

  @NonNull
  public final ImageView coverImg;

  @NonNull
  public final TextView description;

  /**
   * Performance view of the module's own InvestmentPerformanceView type; a view with this id of
   * another type would not match the declared field.
   */
  @NonNull
  public final InvestmentPerformanceView performance;

  /**
   * Typed as AppCompatTextView rather than TextView, unlike description, so the layout's title
   * view must be of that class.
   */
  @NonNull
  public final AppCompatTextView title;

  /**
   * Keeps each reference as passed, without null checks; those are done in bind.
   */
  public InvestAccountCarouselItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView card, @NonNull ConstraintLayout containerText,
      @NonNull ImageView coverImg, @NonNull TextView description,
      @NonNull InvestmentPerformanceView performance, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.card = card;
    this.containerText = containerText;
    this.coverImg = coverImg;
    this.description = description;
    this.performance = performance;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * All six lookups must succeed before the root is cast to ConstraintLayout and the binding is
   * created.
   */
  @NonNull
  public static InvestAccountCarouselItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.container_text;
      ConstraintLayout containerText = ViewBindings.findChildViewById(rootView, id);
      if (containerText == null) {
        break missingId;
      }

      id = R.id.cover_img;
      ImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.performance;
      InvestmentPerformanceView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new InvestAccountCarouselItemBinding((ConstraintLayout) rootView, card, containerText,
          coverImg, description, performance, title);
    }
    // id names the lookup that failed; its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message starts with NativeHelper's string for this key.
    throw new NullPointerException(NativeHelper.get(6759).concat(missingId));
  }
}
