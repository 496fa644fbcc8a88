/*
 * Binds the item_investment_welcoming layout, which shows an icon, a symbol and a title inside a
 * ConstraintLayout. Callers can inflate through the three-argument inflate method, which then
 * hands the new root to bind, or pass an existing root to bind directly. bind checks the three
 * children in order and throws on the first one missing. A returned binding therefore has all
 * fields set.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ItemInvestmentWelcomingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView investmentAssetIcon;

  @NonNull
  public final TextView investmentAssetsSymbol;

  @NonNull
  public final TextView investmentAssetsTitle;

  /**
   * Keeps the views as given; bind passes views found under this root.
   */
  public ItemInvestmentWelcomingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView investmentAssetIcon, @NonNull TextView investmentAssetsSymbol,
      @NonNull TextView investmentAssetsTitle) {
    this.rootView = rootView;
    this.investmentAssetIcon = investmentAssetIcon;
    this.investmentAssetsSymbol = investmentAssetsSymbol;
    this.investmentAssetsTitle = investmentAssetsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestmentWelcomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated root instead of parent, so bind gets the
    // ConstraintLayout. Passing true for attachToParent needs a non-null parent, because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.item_investment_welcoming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestmentWelcomingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters for the error: if the icon and symbol are both missing, the message names
      // investment_asset_icon.
      id = R.id.investment_asset_icon;
      ImageView investmentAssetIcon = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetIcon == null) {
        break missingId;
      }

      id = R.id.investment_assets_symbol;
      TextView investmentAssetsSymbol = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsSymbol == null) {
        break missingId;
      }

      id = R.id.investment_assets_title;
      TextView investmentAssetsTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentAssetsTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemInvestmentWelcomingBinding((ConstraintLayout) rootView, investmentAssetIcon,
          investmentAssetsSymbol, investmentAssetsTitle);
    }
    // id holds the lookup that failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message joins a NativeHelper string, chosen by a numeric key, with the missing
    // resource name.
    throw new NullPointerException(NativeHelper.getString(21986).concat(missingId));
  }
}
