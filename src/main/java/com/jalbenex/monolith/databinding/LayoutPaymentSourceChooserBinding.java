/*
 * Wraps an inflated layout whose root is a FrameLayout and holds typed references to a
 * MaterialCardView and a PaymentSourceLayout found inside it. Callers pass an already inflated
 * view to bind. bind looks up each child by id and either returns a binding or throws when a child
 * is absent.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.jalbenex.feature.payment.paymentsource.view.PaymentSourceLayout;
import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class LayoutPaymentSourceChooserBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MaterialCardView paymentSourceCard;

  @NonNull
  public final PaymentSourceLayout chooserLayout;

  /**
   * Stores the views as given without checking them; bind is the path that checks that each one
   * exists.
   */
  public LayoutPaymentSourceChooserBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCardView paymentSourceCard, @NonNull PaymentSourceLayout chooserLayout) {
    this.rootView = rootView;
    this.paymentSourceCard = paymentSourceCard;
    this.chooserLayout = chooserLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentSourceChooserBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.ViewIds.payment_source_card;
      MaterialCardView paymentSourceCard = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceCard == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_chooser_layout;
      PaymentSourceLayout chooserLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooserLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException before a binding exists.
      return new LayoutPaymentSourceChooserBinding((FrameLayout) rootView, paymentSourceCard,
          chooserLayout);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if the card
    // is present but the chooser is not, id equals payment_source_chooser_layout and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(8388).concat(missingId));
  }
}
