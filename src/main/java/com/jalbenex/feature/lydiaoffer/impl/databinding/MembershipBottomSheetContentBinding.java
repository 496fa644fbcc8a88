/*
 * Binds an already inflated membership bottom sheet content view, which holds four TextViews, a
 * FrameLayout and a CardView under a ConstraintLayout root. Only bind is provided. It looks up the
 * six children in order and builds the binding only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package com.jalbenex.feature.lydiaoffer.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.lydiaoffer.impl.R;

import app.strings.NativeHelper;

public final class MembershipBottomSheetContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Field names are shorter than some of their ids: title and paymentSourceContainer come from ids
   * prefixed with membership_bottom_sheet.
   */
  @NonNull
  public final TextView endCommitmentTextView;

  @NonNull
  public final FrameLayout paymentSourceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView nextBillingTextView;

  @NonNull
  public final TextView nextSubscriptionTextView;

  @NonNull
  public final CardView paymentSourceCardView;

  public MembershipBottomSheetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView endCommitmentTextView, @NonNull FrameLayout paymentSourceContainer,
      @NonNull TextView title, @NonNull TextView nextBillingTextView,
      @NonNull TextView nextSubscriptionTextView, @NonNull CardView paymentSourceCardView) {
    this.rootView = rootView;
    this.endCommitmentTextView = endCommitmentTextView;
    this.paymentSourceContainer = paymentSourceContainer;
    this.title = title;
    this.nextBillingTextView = nextBillingTextView;
    this.nextSubscriptionTextView = nextSubscriptionTextView;
    this.paymentSourceCardView = paymentSourceCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MembershipBottomSheetContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    // The order here decides which id is reported. With end_commitment_text_view present but both
    // next_billing_text_view and payment_source_card_view absent, break leaves at
    // next_billing_text_view and the card view is never looked up.
    missingId: {
      id = R.ViewIds.end_commitment_text_view;
      TextView endCommitmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (endCommitmentTextView == null) {
        break missingId;
      }

      id = R.ViewIds.membership_bottom_sheet_payment_source_container;
      FrameLayout paymentSourceContainer = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceContainer == null) {
        break missingId;
      }

      id = R.ViewIds.membership_bottom_sheet_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.ViewIds.next_billing_text_view;
      TextView nextBillingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextBillingTextView == null) {
        break missingId;
      }

      id = R.ViewIds.next_subscription_text_view;
      TextView nextSubscriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextSubscriptionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.payment_source_card_view;
      CardView paymentSourceCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentSourceCardView == null) {
        break missingId;
      }

      // Casting the root means another root type throws a ClassCastException here, even after all
      // six lookups succeeded.
      return new MembershipBottomSheetContentBinding((ConstraintLayout) rootView,
          endCommitmentTextView, paymentSourceContainer, title, nextBillingTextView,
          nextSubscriptionTextView, paymentSourceCardView);
    }
    // The failing id becomes its package:type/entry resource name, which is appended to a fixed
    // message fetched by key from NativeHelper and thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(11505).concat(missingId));
  }
}
