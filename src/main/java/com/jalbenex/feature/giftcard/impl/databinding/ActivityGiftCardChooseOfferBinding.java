/*
 * Holds typed references to the views of the gift-card offer-choice layout. inflate builds
 * R.layout.activity_gift_card_choose_offer without attaching it, adds it to a parent if asked, and
 * then hands the root to bind. bind looks up each required child by id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names that id. A binding
 * is constructed only when every lookup succeeds, and it keeps no state beyond its final view
 * fields.
 */
package com.jalbenex.feature.giftcard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.overlay.OverlayHoleView;
import com.jalbenex.feature.giftcard.impl.R;

import app.strings.NativeHelper;

/**
 * Every field is non-null once a binding comes out of bind, and giftCardChooseOfferRoot is the
 * same object as rootView.
 */
public final class ActivityGiftCardChooseOfferBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomSheetShadow;

  @NonNull
  public final TextView giftCardChooseOfferAmount;

  @NonNull
  public final CardView giftCardChooseOfferAmountCard;

  @NonNull
  public final EditText giftCardChooseOfferAmountEdit;

  @NonNull
  public final LinearLayout giftCardChooseOfferAmountLayout;

  @NonNull
  public final CardView giftCardChooseOfferCard;

  @NonNull
  public final FrameLayout giftCardChooseOfferFragmentContainer;

  @NonNull
  public final OverlayHoleView giftCardChooseOfferOverlay;

  @NonNull
  public final CardView giftCardChooseOfferPaymentSourceCard;

  @NonNull
  public final RecyclerView giftCardChooseOfferRecycler;

  @NonNull
  public final ConstraintLayout giftCardChooseOfferRoot;

  @NonNull
  public final CustomProgressButton giftCardChooseOfferValidateAmount;

  /**
   * Stores the given views as they are, with no checks, so building a binding here directly skips
   * the missing-view check that bind performs.
   */
  public ActivityGiftCardChooseOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSheetShadow, @NonNull TextView giftCardChooseOfferAmount,
      @NonNull CardView giftCardChooseOfferAmountCard, @NonNull EditText giftCardChooseOfferAmountEdit,
      @NonNull LinearLayout giftCardChooseOfferAmountLayout, @NonNull CardView giftCardChooseOfferCard,
      @NonNull FrameLayout giftCardChooseOfferFragmentContainer,
      @NonNull OverlayHoleView giftCardChooseOfferOverlay,
      @NonNull CardView giftCardChooseOfferPaymentSourceCard,
      @NonNull RecyclerView giftCardChooseOfferRecycler, @NonNull ConstraintLayout giftCardChooseOfferRoot,
      @NonNull CustomProgressButton giftCardChooseOfferValidateAmount) {
    this.rootView = rootView;
    this.bottomSheetShadow = bottomSheetShadow;
    this.giftCardChooseOfferAmount = giftCardChooseOfferAmount;
    this.giftCardChooseOfferAmountCard = giftCardChooseOfferAmountCard;
    this.giftCardChooseOfferAmountEdit = giftCardChooseOfferAmountEdit;
    this.giftCardChooseOfferAmountLayout = giftCardChooseOfferAmountLayout;
    this.giftCardChooseOfferCard = giftCardChooseOfferCard;
    this.giftCardChooseOfferFragmentContainer = giftCardChooseOfferFragmentContainer;
    this.giftCardChooseOfferOverlay = giftCardChooseOfferOverlay;
    this.giftCardChooseOfferPaymentSourceCard = giftCardChooseOfferPaymentSourceCard;
    this.giftCardChooseOfferRecycler = giftCardChooseOfferRecycler;
    this.giftCardChooseOfferRoot = giftCardChooseOfferRoot;
    this.giftCardChooseOfferValidateAmount = giftCardChooseOfferValidateAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that was inflated or passed to bind, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityGiftCardChooseOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container from which to build the root's layout
    // parameters, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardChooseOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, so the inflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_gift_card_choose_offer, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so the root is already in its parent even if bind then throws
    // for a missing view.
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardChooseOfferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each step sets id before its lookup so that, on a break, id names exactly the view that
      // was missing; for example, if the shadow is found but the amount TextView is not, control
      // leaves the block with id equal to R.id.gift_card_choose_offer_amount.
      id = R.id.bottom_sheet_shadow;
      View bottomSheetShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetShadow == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_amount;
      TextView giftCardChooseOfferAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferAmount == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_amount_card;
      CardView giftCardChooseOfferAmountCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferAmountCard == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_amount_edit;
      EditText giftCardChooseOfferAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferAmountEdit == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_amount_layout;
      LinearLayout giftCardChooseOfferAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferAmountLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_card;
      CardView giftCardChooseOfferCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferCard == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_fragment_container;
      FrameLayout giftCardChooseOfferFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferFragmentContainer == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_overlay;
      OverlayHoleView giftCardChooseOfferOverlay = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferOverlay == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_payment_source_card;
      CardView giftCardChooseOfferPaymentSourceCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferPaymentSourceCard == null) {
        break missingId;
      }

      id = R.id.gift_card_choose_offer_recycler;
      RecyclerView giftCardChooseOfferRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferRecycler == null) {
        break missingId;
      }

      // No lookup is made for this field; it is the root itself cast to ConstraintLayout, so a
      // root of another type throws ClassCastException here, before the validate-amount button is
      // checked.
      ConstraintLayout giftCardChooseOfferRoot = (ConstraintLayout) rootView;

      id = R.id.gift_card_choose_offer_validate_amount;
      CustomProgressButton giftCardChooseOfferValidateAmount = ViewBindings.findChildViewById(rootView, id);
      if (giftCardChooseOfferValidateAmount == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have succeeded, and rootView is passed twice, once
      // as the root and once as giftCardChooseOfferRoot.
      return new ActivityGiftCardChooseOfferBinding((ConstraintLayout) rootView, bottomSheetShadow,
          giftCardChooseOfferAmount, giftCardChooseOfferAmountCard, giftCardChooseOfferAmountEdit,
          giftCardChooseOfferAmountLayout, giftCardChooseOfferCard, giftCardChooseOfferFragmentContainer,
          giftCardChooseOfferOverlay, giftCardChooseOfferPaymentSourceCard, giftCardChooseOfferRecycler,
          giftCardChooseOfferRoot, giftCardChooseOfferValidateAmount);
    }
    // Reached only through a break, and getResourceName turns the numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text NativeHelper returns for this key, followed by the missing view's
    // resource name.
    throw new NullPointerException(NativeHelper.getString(15318).concat(missingId));
  }
}
