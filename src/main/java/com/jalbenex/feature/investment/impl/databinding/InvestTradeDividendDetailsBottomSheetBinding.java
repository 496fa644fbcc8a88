/*
 * Binds a ConstraintLayout bottom sheet of seven TextViews and one design-system Button. bind
 * looks each child up by id in a fixed order, with id always set to the view currently sought. The
 * first null breaks out of the labeled block, and the code after it throws a NullPointerException
 * whose message ends in that id's resource name. Only when all eight views are found is the root
 * cast and the constructor called, which stores every reference without changing the views.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestTradeDividendDetailsBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView assetAmount;

  @NonNull
  public final TextView assetAmountValue;

  @NonNull
  public final TextView tradeDividendDetailsClose;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final Button goToAssetButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tradeAmountView;

  public InvestTradeDividendDetailsBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetAmount, @NonNull TextView assetAmountValue,
      @NonNull TextView closeView, @NonNull TextView dateView, @NonNull TextView dateValue,
      @NonNull Button goToAssetButton, @NonNull TextView titleView,
      @NonNull TextView tradeAmountView) {
    this.rootView = rootView;
    this.assetAmount = assetAmount;
    this.assetAmountValue = assetAmountValue;
    // The close view arrives as closeView and is stored as tradeDividendDetailsClose, the name
    // callers must use.
    this.tradeDividendDetailsClose = closeView;
    this.dateView = dateView;
    this.dateValue = dateValue;
    this.goToAssetButton = goToAssetButton;
    this.titleView = titleView;
    this.tradeAmountView = tradeAmountView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestTradeDividendDetailsBottomSheetBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup rather than held per view, so after a break it holds
    // exactly the id whose view was null.
    int id;
    missingId: {
      id = R.id.trade_dividend_details_asset_amount;
      TextView assetAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetAmount == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_asset_amount_value;
      TextView assetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (assetAmountValue == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_close;
      TextView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_date;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_date_value;
      // The date label and its value are separate views. For example, a layout missing only the
      // value passes four lookups and fails on this fifth one, reporting the date-value id.
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_go_to_asset;
      // The lookup is cast to the design-system Button, so a different view class here throws
      // ClassCastException instead of the missing-id error.
      Button goToAssetButton = ViewBindings.findChildViewById(rootView, id);
      if (goToAssetButton == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_title;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.trade_dividend_details_trade_amount;
      TextView tradeAmountView = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException, even after
      // all eight lookups succeed.
      return new InvestTradeDividendDetailsBottomSheetBinding((ConstraintLayout) rootView,
          assetAmount, assetAmountValue, closeView, dateView, dateValue, goToAssetButton, titleView,
          tradeAmountView);
    }
    // getResourceName returns the id's full name in package:type/entry form, which is appended to
    // the fixed NativeHelper string below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(14040).concat(missingId));
  }
}
