/*
 * Binds the expert-advice item layout. bind looks up nine child views of a ConstraintLayout root
 * by resource id, in a fixed order, and hands them to the constructor, which stores each in a
 * public final field for callers to read. The views are three pairs of a TextView and a
 * LinearProgressIndicator for buy, hold and sell, plus a header, a description and a Barrier. The
 * labelled block lets any failed lookup jump to one error path, and id always holds the id of the
 * lookup that failed, so the message names that view.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDetailsExpertAdviceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buyInfo;

  @NonNull
  public final LinearProgressIndicator buyProgress;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView holdInfo;

  @NonNull
  public final LinearProgressIndicator holdProgress;

  @NonNull
  public final TextView sellInfo;

  @NonNull
  public final LinearProgressIndicator sellProgress;

  /**
   * Stores the given views as they are, with no lookup or null check of its own, so any caller
   * other than bind must supply the matching views itself.
   */
  public InvestAssetDetailsExpertAdviceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView buyInfo,
      @NonNull LinearProgressIndicator buyProgress, @NonNull TextView description,
      @NonNull TextView header, @NonNull TextView holdInfo,
      @NonNull LinearProgressIndicator holdProgress, @NonNull TextView sellInfo,
      @NonNull LinearProgressIndicator sellProgress) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buyInfo = buyInfo;
    this.buyProgress = buyProgress;
    this.description = description;
    this.header = header;
    this.holdInfo = holdInfo;
    this.holdProgress = holdProgress;
    this.sellInfo = sellInfo;
    this.sellProgress = sellProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids in the order shown and stops at the first one not found below rootView, so only
   * one missing view is ever reported even if several are absent. rootView must itself be a
   * ConstraintLayout, or the cast at the end throws ClassCastException after all nine lookups
   * succeed.
   */
  @NonNull
  public static InvestAssetDetailsExpertAdviceItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_buy_info;
      TextView buyInfo = ViewBindings.findChildViewById(rootView, id);
      if (buyInfo == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_buy_progress;
      LinearProgressIndicator buyProgress = ViewBindings.findChildViewById(rootView, id);
      if (buyProgress == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_hold_info;
      TextView holdInfo = ViewBindings.findChildViewById(rootView, id);
      if (holdInfo == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_hold_progress;
      LinearProgressIndicator holdProgress = ViewBindings.findChildViewById(rootView, id);
      if (holdProgress == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_sell_info;
      TextView sellInfo = ViewBindings.findChildViewById(rootView, id);
      if (sellInfo == null) {
        break missingId;
      }

      id = R.id.invest_asset_details_expert_advice_sell_progress;
      LinearProgressIndicator sellProgress = ViewBindings.findChildViewById(rootView, id);
      if (sellProgress == null) {
        break missingId;
      }

      return new InvestAssetDetailsExpertAdviceItemBinding((ConstraintLayout) rootView, barrier,
          buyInfo, buyProgress, description, header, holdInfo, holdProgress, sellInfo,
          sellProgress);
    }
    // Reached only by a break, and id still holds the id of the failed lookup. If buyInfo were
    // absent, the message would end with the name of invest_asset_details_expert_advice_buy_info,
    // in the package:id/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(16907).concat(missingId));
  }
}
