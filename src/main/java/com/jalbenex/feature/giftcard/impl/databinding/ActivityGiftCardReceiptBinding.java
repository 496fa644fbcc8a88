/*
 * Holds typed references to the views of the gift card receipt layout, so screen code can reach
 * them without repeated lookups. inflate creates the layout and hands its root to bind. bind looks
 * up each of the eighteen child views by id in a fixed order. Only when every lookup succeeds does
 * it build the binding, with the root itself cast to HeaderConstraintLayout as the header field.
 * If a view is missing, binding stops with a NullPointerException that names the missing resource.
 */
package com.jalbenex.feature.giftcard.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.button.CustomCircularProgressButton;
import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.giftcard.impl.R;

import app.strings.NativeHelper;

/**
 * Each field is final and set once in the constructor. Several fields have longer names than their
 * constructor parameters; for example, archiveButton is stored as giftCardReceiptArchiveButton.
 */
public final class ActivityGiftCardReceiptBinding implements ViewBinding {
  /**
   * This is the layout's root view, the same object that getRoot returns.
   */
  @NonNull
  public final HeaderConstraintLayout header;

  @NonNull
  public final CustomCircularProgressButton giftCardReceiptArchiveButton;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final View buttonsSeparator;

  @NonNull
  public final CardView card;

  @NonNull
  public final View cardBackgroundEffect;

  @NonNull
  public final TextView cardCode;

  @NonNull
  public final TextView giftCardReceiptCardDescription;

  @NonNull
  public final ImageView giftCardReceiptCardLogo;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final View giftCardReceiptConditionsSeparator;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView mentions;

  @NonNull
  public final TextView pdfButton;

  @NonNull
  public final TextView purchasedDate;

  @NonNull
  public final CustomCircularProgressButton shareButton;

  @NonNull
  public final TextView shippingInfo;

  @NonNull
  public final TextView giftCardReceiptStoreRedirectionButton;

  @NonNull
  public final TextView termsTitle;

  /**
   * The constructor stores each view as given, without checks. bind calls it only after every
   * lookup has returned a non-null child of the same root.
   */
  public ActivityGiftCardReceiptBinding(@NonNull HeaderConstraintLayout header,
      @NonNull CustomCircularProgressButton archiveButton, @NonNull LinearLayout buttonsLayout,
      @NonNull View buttonsSeparator, @NonNull CardView card, @NonNull View cardBackgroundEffect,
      @NonNull TextView cardCode, @NonNull TextView cardDescription, @NonNull ImageView cardLogo,
      @NonNull TextView cardTitle, @NonNull View conditionsSeparator, @NonNull TextView copyButton,
      @NonNull TextView mentions, @NonNull TextView pdfButton, @NonNull TextView purchasedDate,
      @NonNull CustomCircularProgressButton shareButton, @NonNull TextView shippingInfo,
      @NonNull TextView storeRedirectionButton, @NonNull TextView termsTitle) {
    this.header = header;
    this.giftCardReceiptArchiveButton = archiveButton;
    this.buttonsLayout = buttonsLayout;
    this.buttonsSeparator = buttonsSeparator;
    this.card = card;
    this.cardBackgroundEffect = cardBackgroundEffect;
    this.cardCode = cardCode;
    this.giftCardReceiptCardDescription = cardDescription;
    this.giftCardReceiptCardLogo = cardLogo;
    this.cardTitle = cardTitle;
    this.giftCardReceiptConditionsSeparator = conditionsSeparator;
    this.copyButton = copyButton;
    this.mentions = mentions;
    this.pdfButton = pdfButton;
    this.purchasedDate = purchasedDate;
    this.shareButton = shareButton;
    this.shippingInfo = shippingInfo;
    this.giftCardReceiptStoreRedirectionButton = storeRedirectionButton;
    this.termsTitle = termsTitle;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    // This returns the header field, because bind casts rootView and passes it in as the header
    // argument.
    return header;
  }

  @NonNull
  public static ActivityGiftCardReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and does not attach, so no parent layout params apply
    // to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCardReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attaches the view manually afterwards. This way the
    // returned view is the inflated root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_gift_card_receipt, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null; addView places the root after the parent's
      // existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCardReceiptBinding bind(@NonNull View rootView) {
    // The first child view that cannot be found leaves the block with its id for the error below.
    int id;
    // Lookups run in the order written below, so only the first absent view is reported. For
    // example, if the card and the terms title are both absent, the error names
    // gift_card_receipt_card.
    missingId: {
      id = R.id.gift_card_receipt_archive_button;
      // findChildViewById searches the children of rootView and their descendants, but not
      // rootView itself, and returns null when no view has the id. The result is cast to the
      // declared type, so a view of another class fails with a ClassCastException rather than a
      // null.
      CustomCircularProgressButton archiveButton = ViewBindings.findChildViewById(rootView, id);
      if (archiveButton == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_buttons_layout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_buttons_separator;
      View buttonsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSeparator == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card_background_effect;
      View cardBackgroundEffect = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundEffect == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card_code;
      TextView cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card_description;
      TextView cardDescription = ViewBindings.findChildViewById(rootView, id);
      if (cardDescription == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card_logo;
      ImageView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_conditions_separator;
      View conditionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (conditionsSeparator == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_copy_button;
      TextView copyButton = ViewBindings.findChildViewById(rootView, id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_mentions;
      TextView mentions = ViewBindings.findChildViewById(rootView, id);
      if (mentions == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_pdf_button;
      TextView pdfButton = ViewBindings.findChildViewById(rootView, id);
      if (pdfButton == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_purchased_date;
      TextView purchasedDate = ViewBindings.findChildViewById(rootView, id);
      if (purchasedDate == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_share_button;
      CustomCircularProgressButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_shipping_info;
      TextView shippingInfo = ViewBindings.findChildViewById(rootView, id);
      if (shippingInfo == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_store_redirection_button;
      TextView storeRedirectionButton = ViewBindings.findChildViewById(rootView, id);
      if (storeRedirectionButton == null) {
        break missingId;
      }

      id = R.id.gift_card_receipt_terms_title;
      TextView termsTitle = ViewBindings.findChildViewById(rootView, id);
      if (termsTitle == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups succeed. The cast requires the
      // layout's root to be a HeaderConstraintLayout and throws ClassCastException otherwise.
      return new ActivityGiftCardReceiptBinding((HeaderConstraintLayout) rootView, archiveButton,
          buttonsLayout, buttonsSeparator, card, cardBackgroundEffect, cardCode, cardDescription,
          cardLogo, cardTitle, conditionsSeparator, copyButton, mentions, pdfButton, purchasedDate,
          shareButton, shippingInfo, storeRedirectionButton, termsTitle);
    }
    // This runs only after a break out of the block. getResourceName turns the int id back into
    // its full package:type/entry form, for example ending in id/gift_card_receipt_card.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a string fetched from NativeHelper by a numeric key, followed by that
    // resource name. The exception propagates to the caller of bind or inflate.
    throw new NullPointerException(NativeHelper.getString(11678).concat(missingId));
  }
}
