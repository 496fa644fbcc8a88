/*
 * Binds a transaction history row: a ConstraintLayout root holding a dot view, three text views
 * and a ComposeView. Only bind is offered, so callers inflate the layout themselves and pass its
 * root in. bind resolves five ids in a fixed order. It either returns a binding with every field
 * set or throws a NullPointerException that names the first id it could not find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemInvestTransactionHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View itemAssetsDot;

  @NonNull
  public final TextView itemInvestName;

  /**
   * Hosts Compose UI inside this view-based row; nothing in this class sets its content.
   */
  @NonNull
  public final ComposeView itemInvestStatusComposeView;

  @NonNull
  public final TextView itemInvestSymbol;

  @NonNull
  public final TextView itemInvestTransactionDescription;

  public ItemInvestTransactionHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View itemAssetsDot, @NonNull TextView itemInvestName,
      @NonNull ComposeView itemInvestStatusComposeView, @NonNull TextView itemInvestSymbol,
      @NonNull TextView itemInvestTransactionDescription) {
    this.rootView = rootView;
    this.itemAssetsDot = itemAssetsDot;
    this.itemInvestName = itemInvestName;
    this.itemInvestStatusComposeView = itemInvestStatusComposeView;
    this.itemInvestSymbol = itemInvestSymbol;
    this.itemInvestTransactionDescription = itemInvestTransactionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestTransactionHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id the error reports. For example, if both item_invest_name
      // and item_invest_symbol are missing, the message names item_invest_name because it is
      // checked first.
      id = R.id.item_assets_dot;
      View itemAssetsDot = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetsDot == null) {
        break missingId;
      }

      id = R.id.item_invest_name;
      TextView itemInvestName = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestName == null) {
        break missingId;
      }

      id = R.id.item_invest_status_compose_view;
      // findChildViewById is generic, so a view with this id that is not a ComposeView throws
      // ClassCastException at this assignment instead of taking the null break.
      ComposeView itemInvestStatusComposeView = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestStatusComposeView == null) {
        break missingId;
      }

      id = R.id.item_invest_symbol;
      TextView itemInvestSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestSymbol == null) {
        break missingId;
      }

      id = R.id.item_invest_transaction_description;
      TextView itemInvestTransactionDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestTransactionDescription == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all five lookups have succeeded.
      return new ItemInvestTransactionHistoryBinding((ConstraintLayout) rootView, itemAssetsDot,
          itemInvestName, itemInvestStatusComposeView, itemInvestSymbol,
          itemInvestTransactionDescription);
    }
    // id still holds the lookup that failed when the block was left by a break.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper string chosen by a numeric key, followed by the missing view's
    // resource name.
    throw new NullPointerException(NativeHelper.getString(5252).concat(missingId));
  }
}
