/*
 * Binds the main card information block, which holds text views for the card's number, owner,
 * date, CVV, type and benefits. It also holds a copy icon, a Lottie animation view and shimmer
 * placeholders. inflate reads the block_lydia_card_main_info layout and passes its root to bind,
 * which resolves fifteen child ids in a fixed order before calling the constructor. A missing
 * child stops bind at the first failed lookup and raises a NullPointerException naming that id.
 * Unlike the settings binding, there is no single-argument inflate, so callers choose the parent
 * and the attach flag themselves.
 */
package com.jalbenex.feature.lydiacard.impl.databinding;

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
import com.jalbenex.feature.lydiacard.impl.R;

import app.strings.NativeHelper;

public final class BlockLydiaCardMainInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView cardBenefits;

  @NonNull
  public final TextView cardCvvLabel;

  @NonNull
  public final TextView cardDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardNumberLabel;

  @NonNull
  public final TextView cardOwner;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final ImageView copyNumbersButton;

  @NonNull
  public final TextView cvv;

  @NonNull
  public final TextView date;

  @NonNull
  public final LottieAnimationView displayNumbers;

  @NonNull
  public final TextView owner;

  /**
   * Typed as plain View, so bind accepts any view class for shimmer_card_date and
   * shimmer_card_number.
   */
  @NonNull
  public final View shimmerCardDate;

  @NonNull
  public final View shimmerCardNumber;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public BlockLydiaCardMainInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardBenefits, @NonNull TextView cardCvvLabel, @NonNull TextView cardDate,
      @NonNull TextView cardNumber, @NonNull TextView cardNumberLabel, @NonNull TextView cardOwner,
      @NonNull TextView cardType, @NonNull ImageView copyNumbersButton, @NonNull TextView cvv,
      @NonNull TextView date, @NonNull LottieAnimationView displayNumbers,
      @NonNull TextView owner, @NonNull View shimmerCardDate, @NonNull View shimmerCardNumber,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.cardBenefits = cardBenefits;
    this.cardCvvLabel = cardCvvLabel;
    this.cardDate = cardDate;
    this.cardNumber = cardNumber;
    this.cardNumberLabel = cardNumberLabel;
    this.cardOwner = cardOwner;
    this.cardType = cardType;
    this.copyNumbersButton = copyNumbersButton;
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
  public static BlockLydiaCardMainInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the block's own root, which bind
    // needs, rather than the parent.
    View root = inflater.inflate(R.layout.block_lydia_card_main_info, parent, false);
    // addView is called on parent directly, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockLydiaCardMainInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // Each null lookup breaks to the code after this block, and id keeps the id that failed.
    missingId: {
      id = R.id.card_benefits;
      TextView cardBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cardBenefits == null) {
        break missingId;
      }

      // The id and the field name differ here: card_cvv fills cardCvvLabel. A missing-view message
      // therefore names card_cvv.
      id = R.id.card_cvv;
      TextView cardCvvLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardCvvLabel == null) {
        break missingId;
      }

      id = R.id.card_date;
      TextView cardDate = ViewBindings.findChildViewById(rootView, id);
      if (cardDate == null) {
        break missingId;
      }

      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.card_number_label;
      TextView cardNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_owner;
      TextView cardOwner = ViewBindings.findChildViewById(rootView, id);
      if (cardOwner == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // Likewise, the copy_numbers id is stored as copyNumbersButton.
      id = R.id.copy_numbers;
      ImageView copyNumbersButton = ViewBindings.findChildViewById(rootView, id);
      if (copyNumbersButton == null) {
        break missingId;
      }

      id = R.id.cvv;
      TextView cvv = ViewBindings.findChildViewById(rootView, id);
      if (cvv == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.display_numbers;
      // The lookup result is cast to the declared type on assignment. A view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      LottieAnimationView displayNumbers = ViewBindings.findChildViewById(rootView, id);
      if (displayNumbers == null) {
        break missingId;
      }

      id = R.id.owner;
      TextView owner = ViewBindings.findChildViewById(rootView, id);
      if (owner == null) {
        break missingId;
      }

      id = R.id.shimmer_card_date;
      View shimmerCardDate = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardDate == null) {
        break missingId;
      }

      id = R.id.shimmer_card_number;
      View shimmerCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCardNumber == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a block whose root element has another type fails
      // here after all fifteen lookups succeed.
      return new BlockLydiaCardMainInfoBinding((ConstraintLayout) rootView, cardBenefits,
          cardCvvLabel, cardDate, cardNumber, cardNumberLabel, cardOwner, cardType,
          copyNumbersButton, cvv, date, displayNumbers, owner, shimmerCardDate,
          shimmerCardNumber, shimmerLayout);
    }
    // Converts the id left by the break into its package:type/entry name. For example, if owner is
    // missing, the name ends in id/owner, and the eleven views found before it are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    // Prefixes the name with a NativeHelper string fetched by numeric key and throws, so bind
    // never returns a partly filled binding.
    throw new NullPointerException(NativeHelper.getString(12987).concat(missingId));
  }
}
