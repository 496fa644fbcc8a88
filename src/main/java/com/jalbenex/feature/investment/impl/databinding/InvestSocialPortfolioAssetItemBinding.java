/*
 * Binds an asset row: two guidelines, a dot view, name, symbol and description texts and an
 * InvestmentPerformanceView, all inside a ConstraintLayout root. bind searches the seven ids in
 * field order. As soon as one is absent, it throws a NullPointerException carrying that id's
 * resource name. Otherwise it builds the holder with the root cast to ConstraintLayout. The
 * guidelines are required like any other child, so a layout without them fails to bind.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class InvestSocialPortfolioAssetItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  /**
   * Bound from the id guideline_2, whose name differs from this field's.
   */
  @NonNull
  public final Guideline guideline2;

  /**
   * Held as a plain View, so any view type under item_assets_dot is accepted.
   */
  @NonNull
  public final View itemAssetsDot;

  @NonNull
  public final TextView itemInvestDescription;

  @NonNull
  public final TextView itemInvestName;

  @NonNull
  public final TextView itemInvestSymbol;

  @NonNull
  public final InvestmentPerformanceView performance;

  public InvestSocialPortfolioAssetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull Guideline guideline2, @NonNull View itemAssetsDot,
      @NonNull TextView itemInvestDescription, @NonNull TextView itemInvestName,
      @NonNull TextView itemInvestSymbol, @NonNull InvestmentPerformanceView performance) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.itemAssetsDot = itemAssetsDot;
    this.itemInvestDescription = itemInvestDescription;
    this.itemInvestName = itemInvestName;
    this.itemInvestSymbol = itemInvestSymbol;
    this.performance = performance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSocialPortfolioAssetItemBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress. For example, if item_invest_name is the only missing
    // child, guideline through item_invest_description succeed, the break leaves id at
    // item_invest_name, and symbol and performance are never searched.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline_2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.item_assets_dot;
      View itemAssetsDot = ViewBindings.findChildViewById(rootView, id);
      if (itemAssetsDot == null) {
        break missingId;
      }

      id = R.id.item_invest_description;
      TextView itemInvestDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestDescription == null) {
        break missingId;
      }

      id = R.id.item_invest_name;
      TextView itemInvestName = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestName == null) {
        break missingId;
      }

      id = R.id.item_invest_symbol;
      TextView itemInvestSymbol = ViewBindings.findChildViewById(rootView, id);
      if (itemInvestSymbol == null) {
        break missingId;
      }

      id = R.id.performance;
      InvestmentPerformanceView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new InvestSocialPortfolioAssetItemBinding((ConstraintLayout) rootView, guideline,
          guideline2, itemAssetsDot, itemInvestDescription, itemInvestName, itemInvestSymbol,
          performance);
    }
    // getResourceName turns the int id back into its textual package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.a(1693).concat(missingId));
  }
}
