/*
 * Binds a ScrollView-rooted layout that holds a TextView, a FrameLayout container, a
 * CustomProgressButton, a FormsContainer, three more TextViews and a ShimmerFrameLayout. bind
 * resolves all eight children by id in a fixed order, storing in id the id it is about to try. It
 * hands them to the constructor only when every one was found. A missing child breaks out of the
 * labeled block and becomes a NullPointerException whose message carries that child's resource
 * name. The root is cast to ScrollView only on success.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.core.platform.view.button.CustomProgressButton;
import com.jalbenex.core.platform.view.form.FormsContainer;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestSummaryTermsAndConditionsBsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView assetForAmount;

  @NonNull
  public final FrameLayout nbBuyAssetContainer;

  @NonNull
  public final CustomProgressButton cta;

  @NonNull
  public final FormsContainer formsContainer;

  @NonNull
  public final TextView nbBuy;

  @NonNull
  public final TextView investSummaryBsRefuseCta;

  @NonNull
  public final TextView investSummaryBsSellStocksDisclaimer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public InvestSummaryTermsAndConditionsBsBinding(@NonNull ScrollView rootView,
      @NonNull TextView assetForAmount, @NonNull FrameLayout nbBuyAssetContainer,
      @NonNull CustomProgressButton cta, @NonNull FormsContainer formsContainer,
      @NonNull TextView nbBuy, @NonNull TextView refuseCta, @NonNull TextView sellStocksDisclaimer,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.assetForAmount = assetForAmount;
    this.nbBuyAssetContainer = nbBuyAssetContainer;
    this.cta = cta;
    this.formsContainer = formsContainer;
    this.nbBuy = nbBuy;
    this.investSummaryBsRefuseCta = refuseCta;
    this.investSummaryBsSellStocksDisclaimer = sellStocksDisclaimer;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestSummaryTermsAndConditionsBsBinding bind(@NonNull View rootView) {
    // After a break, this variable still identifies which child was absent.
    int id;
    missingId: {
      id = R.id.invest_summary_bs_asset_for_amount;
      // ViewBindings.findChildViewById searches below rootView and returns null when the id is not
      // there, instead of throwing. That is why every lookup is followed by a null check.
      TextView assetForAmount = ViewBindings.findChildViewById(rootView, id);
      if (assetForAmount == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_container_nb_buy_asset_for_amount;
      FrameLayout nbBuyAssetContainer = ViewBindings.findChildViewById(rootView, id);
      if (nbBuyAssetContainer == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_cta;
      // The generic lookup is cast to the variable's type, so a view of another class under this
      // id fails with ClassCastException, not with the missing-id message.
      CustomProgressButton cta = ViewBindings.findChildViewById(rootView, id);
      if (cta == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_forms_container;
      FormsContainer formsContainer = ViewBindings.findChildViewById(rootView, id);
      if (formsContainer == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_nb_buy;
      TextView nbBuy = ViewBindings.findChildViewById(rootView, id);
      if (nbBuy == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_refuse_cta;
      TextView refuseCta = ViewBindings.findChildViewById(rootView, id);
      if (refuseCta == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_sell_stocks_disclaimer;
      TextView sellStocksDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (sellStocksDisclaimer == null) {
        break missingId;
      }

      id = R.id.invest_summary_bs_shimmer;
      // The shimmer is the last lookup. For example, a layout missing both the refuse button and
      // the shimmer reports only the refuse button's id, because that lookup breaks first.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // A root of another type passes all eight lookups and only then throws ClassCastException
      // here.
      return new InvestSummaryTermsAndConditionsBsBinding((ScrollView) rootView, assetForAmount,
          nbBuyAssetContainer, cta, formsContainer, nbBuy, refuseCta, sellStocksDisclaimer,
          shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown message is the NativeHelper string for this class's key with the missing resource
    // name appended.
    throw new NullPointerException(NativeHelper.getString(24052).concat(missingId));
  }
}
