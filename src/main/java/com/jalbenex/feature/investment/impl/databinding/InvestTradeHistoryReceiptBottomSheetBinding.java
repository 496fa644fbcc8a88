/*
 * Holds typed references to the views of a trade-history receipt so callers can fill it in without
 * repeated view lookups. The static bind method takes an already inflated root view, finds each
 * child by resource id in a fixed order, and passes them all to the constructor; getRoot then
 * returns that same root. If any id is absent, bind stops at that id and throws a
 * NullPointerException naming it. A binding therefore either has every field set or is never
 * created.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTradeHistoryReceiptBottomSheetBinding implements ViewBinding {
  /**
   * The root as a ConstraintLayout; bind stores the very view it was given after a cast, so this
   * is the same object the caller passed in.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView assetAmount;

  @NonNull
  public final TextView assetAmountValue;

  @NonNull
  public final TextView assetPrice;

  @NonNull
  public final TextView assetPriceValue;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView fees;

  @NonNull
  public final ImageView feesInfo;

  @NonNull
  public final TextView feesValue;

  @NonNull
  public final TextView feesValueTilde;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tradeAmount;

  @NonNull
  public final TextView tradeInfo;

  @NonNull
  public final TextView transactionId;

  /**
   * Stores the references as given and checks nothing; only bind verifies that each view was
   * found, so code calling this directly must supply every view itself.
   */
  public InvestTradeHistoryReceiptBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetAmount, @NonNull TextView assetAmountValue,
      @NonNull TextView assetPrice, @NonNull TextView assetPriceValue, @NonNull Button closeButton,
      @NonNull TextView date, @NonNull TextView dateValue, @NonNull TextView fees,
      @NonNull ImageView feesInfo, @NonNull TextView feesValue, @NonNull TextView feesValueTilde,
      @NonNull TextView title, @NonNull TextView tradeAmount, @NonNull TextView tradeInfo,
      @NonNull TextView transactionId) {
    this.rootView = rootView;
    this.assetAmount = assetAmount;
    this.assetAmountValue = assetAmountValue;
    this.assetPrice = assetPrice;
    this.assetPriceValue = assetPriceValue;
    this.closeButton = closeButton;
    this.date = date;
    this.dateValue = dateValue;
    this.fees = fees;
    this.feesInfo = feesInfo;
    this.feesValue = feesValue;
    this.feesValueTilde = feesValueTilde;
    this.title = title;
    this.tradeAmount = tradeAmount;
    this.tradeInfo = tradeInfo;
    this.transactionId = transactionId;
  }

  /**
   * Returns the narrower ConstraintLayout type, which the ViewBinding interface permits as a
   * covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTradeHistoryReceiptBottomSheetBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed, which the lines after the block turn into a name.
    int id;
    // Each step sets id, looks up the view and breaks out on null, so the first missing view ends
    // all lookups and only that one is reported, even when several are missing. Example: if the
    // date value view is absent, id is left at trade_history_receipt_date_value and the eight
    // lookups after it never run.
    missingId: {
      id = R.id.trade_history_receipt_asset_amount;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when nothing carries this id.
      TextView assetAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetAmount == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_asset_amount_value;
      TextView assetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (assetAmountValue == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_asset_price;
      TextView assetPrice = ViewBindings.findChildViewById(rootView, id);
      if (assetPrice == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_asset_price_value;
      TextView assetPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (assetPriceValue == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_close;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_fees;
      TextView fees = ViewBindings.findChildViewById(rootView, id);
      if (fees == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_fees_info;
      // The lookup's generic result is cast at this assignment, so a view of another type under
      // this id fails here with a ClassCastException rather than with the missing-id error.
      ImageView feesInfo = ViewBindings.findChildViewById(rootView, id);
      if (feesInfo == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_fees_value;
      TextView feesValue = ViewBindings.findChildViewById(rootView, id);
      if (feesValue == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_fees_value_tilde;
      TextView feesValueTilde = ViewBindings.findChildViewById(rootView, id);
      if (feesValueTilde == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_trade_amount;
      TextView tradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmount == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_trade_info;
      TextView tradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tradeInfo == null) {
        break missingId;
      }

      id = R.id.trade_history_receipt_transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast assumes the layout's root is a
      // ConstraintLayout; any other root type fails here with a ClassCastException.
      return new InvestTradeHistoryReceiptBottomSheetBinding((ConstraintLayout) rootView,
          assetAmount, assetAmountValue, assetPrice, assetPriceValue, closeButton, date, dateValue,
          fees, feesInfo, feesValue, feesValueTilde, title, tradeAmount, tradeInfo, transactionId);
    }
    // Runs only after a break. This local shares its name with the label, which Java allows
    // because labels and variables are kept apart; it holds the full resource name for the failed
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    // The message prefix is fetched from NativeHelper by a numeric key and the resource name is
    // appended to it.
    throw new NullPointerException(NativeHelper.getString(6908).concat(missingId));
  }
}
