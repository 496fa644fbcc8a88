/*
 * Holds a ConstraintLayout root with description and value TextView pairs for asset unit price,
 * asset units, price, spread and total. It also holds a title, a market evolution description with
 * a design-system Button, and an ImageView for the spread. bind resolves fourteen children by id
 * one after another and, when every lookup succeeds, casts the root and builds the binding.
 * Otherwise it throws a NullPointerException naming the first id it could not find. There is no
 * inflate method, so bind must be given an already inflated root.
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

public final class InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView assetUnitPriceDescription;

  @NonNull
  public final TextView assetUnitPriceValue;

  @NonNull
  public final TextView assetUnitsDescription;

  @NonNull
  public final TextView assetUnitsValue;

  @NonNull
  public final Button marketEvolutionCta;

  @NonNull
  public final TextView marketEvolutionDescription;

  @NonNull
  public final TextView priceDescription;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView spreadDescription;

  @NonNull
  public final ImageView spreadInfo;

  @NonNull
  public final TextView spreadValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalDescription;

  @NonNull
  public final TextView totalValue;

  /**
   * Twelve of its fourteen child parameters are TextViews, so callers must keep the argument order
   * exactly as declared. Swapping two of them compiles without error and binds the wrong views.
   */
  public InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding(
      @NonNull ConstraintLayout rootView, @NonNull TextView assetUnitPriceDescription,
      @NonNull TextView assetUnitPriceValue, @NonNull TextView assetUnitsDescription,
      @NonNull TextView assetUnitsValue, @NonNull Button marketEvolutionCta,
      @NonNull TextView marketEvolutionDescription, @NonNull TextView priceDescription,
      @NonNull TextView priceValue, @NonNull TextView spreadDescription,
      @NonNull ImageView spreadInfo, @NonNull TextView spreadValue, @NonNull TextView title,
      @NonNull TextView totalDescription, @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.assetUnitPriceDescription = assetUnitPriceDescription;
    this.assetUnitPriceValue = assetUnitPriceValue;
    this.assetUnitsDescription = assetUnitsDescription;
    this.assetUnitsValue = assetUnitsValue;
    this.marketEvolutionCta = marketEvolutionCta;
    this.marketEvolutionDescription = marketEvolutionDescription;
    this.priceDescription = priceDescription;
    this.priceValue = priceValue;
    this.spreadDescription = spreadDescription;
    this.spreadInfo = spreadInfo;
    this.spreadValue = spreadValue;
    this.title = title;
    this.totalDescription = totalDescription;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding bind(
      @NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // Every id carries the offer_details_ prefix that the field names drop, and the ids are
      // checked in alphabetical order. If both offer_details_spread_info and
      // offer_details_total_value are absent, the error names only offer_details_spread_info,
      // because the block is left at the first failure.
      id = R.id.offer_details_asset_unit_price_description;
      TextView assetUnitPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetUnitPriceDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_asset_unit_price_value;
      TextView assetUnitPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (assetUnitPriceValue == null) {
        break missingId;
      }

      id = R.id.offer_details_asset_units_description;
      TextView assetUnitsDescription = ViewBindings.findChildViewById(rootView, id);
      if (assetUnitsDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_asset_units_value;
      TextView assetUnitsValue = ViewBindings.findChildViewById(rootView, id);
      if (assetUnitsValue == null) {
        break missingId;
      }

      id = R.id.offer_details_market_evolution_cta;
      // The result is cast to the design-system Button, so a view of another class under this id
      // throws a ClassCastException here rather than producing the missing-view error.
      Button marketEvolutionCta = ViewBindings.findChildViewById(rootView, id);
      if (marketEvolutionCta == null) {
        break missingId;
      }

      id = R.id.offer_details_market_evolution_description;
      TextView marketEvolutionDescription = ViewBindings.findChildViewById(rootView, id);
      if (marketEvolutionDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_price_description;
      TextView priceDescription = ViewBindings.findChildViewById(rootView, id);
      if (priceDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.offer_details_spread_description;
      TextView spreadDescription = ViewBindings.findChildViewById(rootView, id);
      if (spreadDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_spread_info;
      // This is the only ImageView child. Like every other lookup, it is searched among the root's
      // descendants, never the root itself.
      ImageView spreadInfo = ViewBindings.findChildViewById(rootView, id);
      if (spreadInfo == null) {
        break missingId;
      }

      id = R.id.offer_details_spread_value;
      TextView spreadValue = ViewBindings.findChildViewById(rootView, id);
      if (spreadValue == null) {
        break missingId;
      }

      id = R.id.offer_details_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.offer_details_total_description;
      TextView totalDescription = ViewBindings.findChildViewById(rootView, id);
      if (totalDescription == null) {
        break missingId;
      }

      id = R.id.offer_details_total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which matches the lookup order above,
      // with the root cast first.
      return new InvestOfferDetailsSpreadInfoSummaryBottomSheetBinding((ConstraintLayout) rootView,
          assetUnitPriceDescription, assetUnitPriceValue, assetUnitsDescription, assetUnitsValue,
          marketEvolutionCta, marketEvolutionDescription, priceDescription, priceValue,
          spreadDescription, spreadInfo, spreadValue, title, totalDescription, totalValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, with id naming the first absent child. The message is the
    // NativeHelper string for this number followed by that resource name.
    throw new NullPointerException(NativeHelper.getString(257).concat(missingId));
  }
}
