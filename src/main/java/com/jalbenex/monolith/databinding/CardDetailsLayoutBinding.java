/*
 * Inflates and binds a card details layout: a ConstraintLayout root with text views card_cvv,
 * card_date, card_number, card_owner, cvv, date and owner, a copy icon, a LottieAnimationView, two
 * plain Views and a ShimmerFrameLayout. inflate builds the view tree and hands it to bind. bind
 * resolves all twelve children by id in a fixed sequence and returns a binding with final fields.
 * getRoot returns the root for attaching to a screen.
 */
package com.jalbenex.monolith.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class CardDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardCvv;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardOwner;

  @NonNull
  public final ImageView copyNumbers;

  @NonNull
  public final TextView cvv;

  @NonNull
  public final TextView date;

  @NonNull
  public final LottieAnimationView displayNumbers;

  @NonNull
  public final TextView owner;

  /**
   * Declared as a plain View, so bind accepts any view type under shimmer_card_date, and callers
   * get no subclass-specific methods without casting.
   */
  @NonNull
  public final View shimmerCardDate;

  @NonNull
  public final View shimmerCardNumber;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public CardDetailsLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cardCvv,
      @NonNull TextView cardDate, @NonNull TextView cardNumber, @NonNull TextView cardOwner,
      @NonNull ImageView copyNumbers, @NonNull TextView cvv, @NonNull TextView date,
      @NonNull LottieAnimationView displayNumbers, @NonNull TextView owner,
      @NonNull View shimmerCardDate, @NonNull View shimmerCardNumber,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.cardCvv = cardCvv;
    this.cardDate = cardDate;
    this.cardNumber = cardNumber;
    this.cardOwner = cardOwner;
    this.copyNumbers = copyNumbers;
    this.cvv = cvv;
    this.date = date;
    this.displayNumbers = displayNumbers;
    this.owner = owner;
    this.shimmerCardDate = shimmerCardDate;
    this.shimmerCardNumber = shimmerCardNumber;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root instead of parent, while parent
    // still supplies layout params. Attaching then happens via addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run one after another, each assigning id first, and the first null result
    // breaks out with id naming that view. For example, if copy_numbers is absent, card_cvv
    // through card_owner have already been found, the remaining seven lookups are skipped, and the
    // error names copy_numbers.
    missingId: {
      id = R.ViewIds.card_cvv;
      TextView cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      id = R.ViewIds.card_date;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.ViewIds.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.card_owner;
      TextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.ViewIds.copy_numbers;
      ImageView copyNumbers = ViewBindings.findChildViewById(rootView, id);
      if (copyNumbers == null) {
        break missingId;
      }

      id = R.ViewIds.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.ViewIds.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.ViewIds.display_numbers;
      LottieAnimationView displayNumbers = ViewBindings.findChildViewById(rootView, id);
      if (displayNumbers == null) {
        break missingId;
      }

      id = R.ViewIds.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_card_date;
      View shimmerCardDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardDate == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_card_number;
      View shimmerCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardNumber == null) {
        break missingId;
      }

      id = R.ViewIds.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The root itself is cast
      // rather than looked up, so it must be a ConstraintLayout.
      return new CardDetailsLayoutBinding((ConstraintLayout) rootView, cardCvv, cardDate,
          cardNumber, cardOwner, copyNumbers, cvv, date, displayNumbers, owner, shimmerCardDate,
          shimmerCardNumber, shimmerLayout);
    }
    // getResourceName resolves the failing id to its full resource name. That name is appended to
    // a NativeHelper string fetched by numeric key to form the NullPointerException message.
    String _r = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(12512).concat(_r));
  }
}
