/*
 * Wraps an already inflated transfer-summary layout so callers get typed references to its from,
 * to, amount and reason text views and its three dividers. The static bind method looks up
 * thirteen children under the root in a fixed order. It stops at the first one that is absent and
 * throws a NullPointerException naming that id. Only when all are found does it cast the root to
 * ConstraintLayout and build the binding. There is no inflate method here, so the view must
 * already exist before bind is called.
 */
package com.jalbenex.monolith.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.monolith.R;

import app.strings.NativeHelper;

public final class SummaryTransferToManualIbanBottomSheetContentBinding implements ViewBinding {
  /**
   * The layout's outermost view, held as its ConstraintLayout type; getRoot hands back exactly
   * this reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View amountDivider;

  @NonNull
  public final TextView amountTitle;

  @NonNull
  public final TextView amountValue;

  @NonNull
  public final View fromDivider;

  @NonNull
  public final TextView fromIbanTextview;

  @NonNull
  public final TextView fromNameTextview;

  @NonNull
  public final TextView fromTitleTextview;

  @NonNull
  public final TextView reasonTitleTextview;

  @NonNull
  public final TextView reasonValueTextview;

  @NonNull
  public final View toDivider;

  @NonNull
  public final TextView toIbanTextview;

  @NonNull
  public final TextView toNameTextview;

  @NonNull
  public final TextView toTitleTextview;

  /**
   * Stores each supplied view unchanged with no checks, so a caller building this directly instead
   * of through bind must pass matching views; the parameters follow the same order bind uses.
   */
  public SummaryTransferToManualIbanBottomSheetContentBinding(
      @NonNull ConstraintLayout rootView, @NonNull View amountDivider,
      @NonNull TextView amountTitle, @NonNull TextView amountValue,
      @NonNull View fromDivider, @NonNull TextView fromIban, @NonNull TextView fromName,
      @NonNull TextView fromTitle, @NonNull TextView reasonTitle, @NonNull TextView reasonValue,
      @NonNull View toDivider, @NonNull TextView toIban, @NonNull TextView toName,
      @NonNull TextView toTitle) {
    this.rootView = rootView;
    this.amountDivider = amountDivider;
    this.amountTitle = amountTitle;
    this.amountValue = amountValue;
    this.fromDivider = fromDivider;
    this.fromIbanTextview = fromIban;
    this.fromNameTextview = fromName;
    this.fromTitleTextview = fromTitle;
    this.reasonTitleTextview = reasonTitle;
    this.reasonValueTextview = reasonValue;
    this.toDivider = toDivider;
    this.toIbanTextview = toIban;
    this.toNameTextview = toName;
    this.toTitleTextview = toTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SummaryTransferToManualIbanBottomSheetContentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup currently being tried, so after a break it still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw below;
    // only a complete set of views reaches the return inside it.
    missingId: {
      id = R.ViewIds.amount_divider;
      // Lookups run in a fixed order and the first absent id decides the error: if both
      // amount_title_textview and to_name_textview were missing, only amount_title_textview would
      // be reported.
      View amountDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountDivider == null) {
        break missingId;
      }

      id = R.ViewIds.amount_title_textview;
      // The lookup's result type is inferred from the assignment, so a view with this id whose
      // class is not a TextView fails with ClassCastException here rather than taking the
      // missing-id path.
      TextView amountTitle = ViewBindings.findChildViewById(rootView, id);
      if (amountTitle == null) {
        break missingId;
      }

      id = R.ViewIds.amount_value_textview;
      TextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.ViewIds.from_divider;
      View fromDivider = ViewBindings.findChildViewById(rootView, id);
      if (fromDivider == null) {
        break missingId;
      }

      id = R.ViewIds.from_iban_textview;
      TextView fromIban = ViewBindings.findChildViewById(rootView, id);
      if (fromIban == null) {
        break missingId;
      }

      id = R.ViewIds.from_name_textview;
      TextView fromName = ViewBindings.findChildViewById(rootView, id);
      if (fromName == null) {
        break missingId;
      }

      id = R.ViewIds.from_title_textview;
      TextView fromTitle = ViewBindings.findChildViewById(rootView, id);
      if (fromTitle == null) {
        break missingId;
      }

      id = R.ViewIds.reason_title_textview;
      TextView reasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (reasonTitle == null) {
        break missingId;
      }

      id = R.ViewIds.reason_value_textview;
      TextView reasonValue = ViewBindings.findChildViewById(rootView, id);
      if (reasonValue == null) {
        break missingId;
      }

      id = R.ViewIds.to_divider;
      View toDivider = ViewBindings.findChildViewById(rootView, id);
      if (toDivider == null) {
        break missingId;
      }

      id = R.ViewIds.to_iban_textview;
      TextView toIban = ViewBindings.findChildViewById(rootView, id);
      if (toIban == null) {
        break missingId;
      }

      id = R.ViewIds.to_name_textview;
      TextView toName = ViewBindings.findChildViewById(rootView, id);
      if (toName == null) {
        break missingId;
      }

      id = R.ViewIds.to_title_textview;
      TextView toTitle = ViewBindings.findChildViewById(rootView, id);
      if (toTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException even when all ids are present.
      return new SummaryTransferToManualIbanBottomSheetContentBinding((ConstraintLayout) rootView,
          amountDivider, amountTitle, amountValue, fromDivider, fromIban, fromName, fromTitle,
          reasonTitle, reasonValue, toDivider, toIban, toName, toTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.getString returns for this fixed key, followed by
    // that resource name.
    throw new NullPointerException(NativeHelper.getString(25901).concat(missingId));
  }
}
