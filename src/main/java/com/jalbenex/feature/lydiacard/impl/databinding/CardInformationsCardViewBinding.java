/*
 * Binds a card details view that shows a card image, owner, number, expiry and CVV, each paired
 * with a title or a shimmer placeholder, plus copy and chevron icons. Only bind is offered, so the
 * caller must inflate the layout and pass its root. bind resolves fifteen child ids in order and
 * builds the binding only when all of them are found; otherwise it throws a NullPointerException
 * naming the first missing id. The root is stored as a plain View with no cast, so the root's
 * class is not checked.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class CardInformationsCardViewBinding implements ViewBinding {
  /**
   * Kept as View rather than a layout subtype, because bind passes the root through without
   * casting it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView cardChevron;

  @NonNull
  public final AppCompatImageView cardCopyIcon;

  @NonNull
  public final AppCompatTextView cardCvv;

  @NonNull
  public final ShimmerFrameLayout cardCvvShimmerLayout;

  /**
   * The shimmer placeholder child is typed as plain View, so any view class with this id is
   * accepted.
   */
  @NonNull
  public final View cardCvvShimmerView;

  @NonNull
  public final AppCompatTextView cardCvvTitle;

  @NonNull
  public final AppCompatTextView cardExpiration;

  @NonNull
  public final ShimmerFrameLayout cardExpirationShimmerLayout;

  @NonNull
  public final View cardExpirationShimmerView;

  @NonNull
  public final AppCompatTextView cardExpirationTitle;

  @NonNull
  public final AppCompatImageView cardImage;

  @NonNull
  public final AppCompatTextView cardNumbers;

  @NonNull
  public final ShimmerFrameLayout cardNumbersShimmerLayout;

  @NonNull
  public final View cardNumbersShimmerView;

  @NonNull
  public final AppCompatTextView cardOwner;

  public CardInformationsCardViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageView cardChevron, @NonNull AppCompatImageView cardCopyIcon,
      @NonNull AppCompatTextView cardCvv, @NonNull ShimmerFrameLayout cardCvvShimmerLayout,
      @NonNull View cardCvvShimmerView, @NonNull AppCompatTextView cardCvvTitle,
      @NonNull AppCompatTextView cardExpiration,
      @NonNull ShimmerFrameLayout cardExpirationShimmerLayout,
      @NonNull View cardExpirationShimmerView, @NonNull AppCompatTextView cardExpirationTitle,
      @NonNull AppCompatImageView cardImage, @NonNull AppCompatTextView cardNumbers,
      @NonNull ShimmerFrameLayout cardNumbersShimmerLayout, @NonNull View cardNumbersShimmerView,
      @NonNull AppCompatTextView cardOwner) {
    this.rootView = rootView;
    this.cardChevron = cardChevron;
    this.cardCopyIcon = cardCopyIcon;
    this.cardCvv = cardCvv;
    this.cardCvvShimmerLayout = cardCvvShimmerLayout;
    this.cardCvvShimmerView = cardCvvShimmerView;
    this.cardCvvTitle = cardCvvTitle;
    this.cardExpiration = cardExpiration;
    this.cardExpirationShimmerLayout = cardExpirationShimmerLayout;
    this.cardExpirationShimmerView = cardExpirationShimmerView;
    this.cardExpirationTitle = cardExpirationTitle;
    this.cardImage = cardImage;
    this.cardNumbers = cardNumbers;
    this.cardNumbersShimmerLayout = cardNumbersShimmerLayout;
    this.cardNumbersShimmerView = cardNumbersShimmerView;
    this.cardOwner = cardOwner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no inflate method here, so the view passed in must already contain every child id
   * listed below.
   */
  @NonNull
  public static CardInformationsCardViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // A null result breaks out to the error code after the block; falling through to the return
    // means all fifteen views were found.
    missingId: {
      // The order of these lookups decides which id is reported. If card_cvv_title is absent, the
      // six views found before it are dropped, and id is still R.id.card_cvv_title when the
      // exception is built.
      id = R.id.card_chevron;
      AppCompatImageView cardChevron = ViewBindings.findChildViewById(rootView, id);
      if (cardChevron == null) {
        break missingId;
      }

      id = R.id.card_copy_icon;
      AppCompatImageView cardCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardCopyIcon == null) {
        break missingId;
      }

      // card_cvv and card_cvv_title are separate ids, one for the value and one for its label, and
      // both are required.
      id = R.id.card_cvv;
      AppCompatTextView cardCvv = ViewBindings.findChildViewById(rootView, id);
      if (cardCvv == null) {
        break missingId;
      }

      // The CVV, expiration and numbers rows each need both a ShimmerFrameLayout and an inner View
      // id. A layout with only one of the pair fails bind.
      id = R.id.card_cvv_shimmer_layout;
      ShimmerFrameLayout cardCvvShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvShimmerLayout == null) {
        break missingId;
      }

      id = R.id.card_cvv_shimmer_view;
      View cardCvvShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvShimmerView == null) {
        break missingId;
      }

      id = R.id.card_cvv_title;
      AppCompatTextView cardCvvTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvTitle == null) {
        break missingId;
      }

      id = R.id.card_expiration;
      AppCompatTextView cardExpiration = ViewBindings.findChildViewById(rootView, id);
      if (cardExpiration == null) {
        break missingId;
      }

      id = R.id.card_expiration_shimmer_layout;
      ShimmerFrameLayout cardExpirationShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationShimmerLayout == null) {
        break missingId;
      }

      id = R.id.card_expiration_shimmer_view;
      View cardExpirationShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationShimmerView == null) {
        break missingId;
      }

      id = R.id.card_expiration_title;
      AppCompatTextView cardExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationTitle == null) {
        break missingId;
      }

      id = R.id.card_image;
      AppCompatImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_numbers;
      AppCompatTextView cardNumbers = ViewBindings.findChildViewById(rootView, id);
      if (cardNumbers == null) {
        break missingId;
      }

      id = R.id.card_numbers_shimmer_layout;
      ShimmerFrameLayout cardNumbersShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardNumbersShimmerLayout == null) {
        break missingId;
      }

      id = R.id.card_numbers_shimmer_view;
      View cardNumbersShimmerView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumbersShimmerView == null) {
        break missingId;
      }

      id = R.id.card_owner;
      AppCompatTextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      // The root goes to the constructor uncast, so this step cannot throw ClassCastException for
      // the root.
      return new CardInformationsCardViewBinding(rootView, cardChevron, cardCopyIcon, cardCvv,
          cardCvvShimmerLayout, cardCvvShimmerView, cardCvvTitle, cardExpiration,
          cardExpirationShimmerLayout, cardExpirationShimmerView, cardExpirationTitle, cardImage,
          cardNumbers, cardNumbersShimmerLayout, cardNumbersShimmerView, cardOwner);
    }
    // getResourceName gives the id's package:type/entry name, so the message ends in something
    // like id/card_owner rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is a NativeHelper string looked up by numeric key; the suffix is the name
    // found above.
    throw new NullPointerException(NativeHelper.getString(10923).concat(missingId));
  }
}
