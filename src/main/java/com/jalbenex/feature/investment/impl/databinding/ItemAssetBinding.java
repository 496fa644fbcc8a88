/*
 * Holds typed references to the thirteen children of an asset row rooted in a ConstraintLayout: an
 * icon, name and type texts, amount and total-value texts, two performance views, two parenthesis
 * texts, a buy button, a flexbox and two barriers. The static bind method finds each child of an
 * already inflated row by id, in a fixed order. It builds the binding only when every lookup
 * succeeds and otherwise throws, naming the first missing id. getRoot returns the row itself.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.jalbenex.designsystem.electrum.molecules.button.Button;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class ItemAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing and only constrains other views, yet bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierContentEnd;

  @NonNull
  public final Button catalogBuy;

  @NonNull
  public final ImageView catalogItemIcon;

  @NonNull
  public final TextView catalogItemName;

  @NonNull
  public final TextView catalogItemType;

  @NonNull
  public final TextView catalogStatsAmount;

  /**
   * Shares its type with performanceCard, but the two are separate views found under different
   * ids.
   */
  @NonNull
  public final InvestmentPerformanceView catalogStatsPercent;

  @NonNull
  public final TextView catalogTotalValue;

  @NonNull
  public final FlexboxLayout flexBox;

  /**
   * The two parentheses are separate text views, so each one can be shown, hidden or styled on its
   * own.
   */
  @NonNull
  public final TextView parenthesisLeft;

  @NonNull
  public final TextView parenthesisRight;

  @NonNull
  public final InvestmentPerformanceView performanceCard;

  /**
   * Stores the references without checks; only bind guarantees that each one was actually found in
   * the layout.
   */
  public ItemAssetBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierContentEnd, @NonNull Button catalogBuy,
      @NonNull ImageView catalogItemIcon, @NonNull TextView catalogItemName,
      @NonNull TextView catalogItemType, @NonNull TextView catalogStatsAmount,
      @NonNull InvestmentPerformanceView catalogStatsPercent, @NonNull TextView catalogTotalValue,
      @NonNull FlexboxLayout flexBox, @NonNull TextView parenthesisLeft,
      @NonNull TextView parenthesisRight, @NonNull InvestmentPerformanceView performanceCard) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierContentEnd = barrierContentEnd;
    this.catalogBuy = catalogBuy;
    this.catalogItemIcon = catalogItemIcon;
    this.catalogItemName = catalogItemName;
    this.catalogItemType = catalogItemType;
    this.catalogStatsAmount = catalogStatsAmount;
    this.catalogStatsPercent = catalogStatsPercent;
    this.catalogTotalValue = catalogTotalValue;
    this.flexBox = flexBox;
    this.parenthesisLeft = parenthesisLeft;
    this.parenthesisRight = parenthesisRight;
    this.performanceCard = performanceCard;
  }

  /**
   * Covariant return, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetBinding bind(@NonNull View rootView) {
    // Kept outside the block so that, after a break, it still names the view that was not found.
    int id;
    // The first null result breaks out and skips every later lookup. Example: if catalog_buy is
    // missing, the barrier and barrier_content_end lookups have already run, id stays at
    // catalog_buy, and the ten lookups after it never run.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrier_content_end;
      Barrier barrierContentEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierContentEnd == null) {
        break missingId;
      }

      id = R.id.catalog_buy;
      Button catalogBuy = ViewBindings.findChildViewById(rootView, id);
      if (catalogBuy == null) {
        break missingId;
      }

      id = R.id.catalog_item_icon;
      ImageView catalogItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemIcon == null) {
        break missingId;
      }

      id = R.id.catalog_item_name;
      TextView catalogItemName = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemName == null) {
        break missingId;
      }

      id = R.id.catalog_item_type;
      TextView catalogItemType = ViewBindings.findChildViewById(rootView, id);
      if (catalogItemType == null) {
        break missingId;
      }

      id = R.id.catalog_stats_amount;
      TextView catalogStatsAmount = ViewBindings.findChildViewById(rootView, id);
      if (catalogStatsAmount == null) {
        break missingId;
      }

      id = R.id.catalog_stats_percent;
      // The generic result is cast at this assignment, so a view of another class under this id
      // throws a ClassCastException here rather than the missing-id error.
      InvestmentPerformanceView catalogStatsPercent = ViewBindings.findChildViewById(rootView, id);
      if (catalogStatsPercent == null) {
        break missingId;
      }

      id = R.id.catalog_total_value;
      TextView catalogTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (catalogTotalValue == null) {
        break missingId;
      }

      id = R.id.flex_box;
      FlexboxLayout flexBox = ViewBindings.findChildViewById(rootView, id);
      if (flexBox == null) {
        break missingId;
      }

      id = R.id.parenthesis_left;
      TextView parenthesisLeft = ViewBindings.findChildViewById(rootView, id);
      if (parenthesisLeft == null) {
        break missingId;
      }

      id = R.id.parenthesis_right;
      TextView parenthesisRight = ViewBindings.findChildViewById(rootView, id);
      if (parenthesisRight == null) {
        break missingId;
      }

      id = R.id.performance_card;
      InvestmentPerformanceView performanceCard = ViewBindings.findChildViewById(rootView, id);
      if (performanceCard == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return views; the cast requires the layout's root
      // to be a ConstraintLayout.
      return new ItemAssetBinding((ConstraintLayout) rootView, barrier, barrierContentEnd,
          catalogBuy, catalogItemIcon, catalogItemName, catalogItemType, catalogStatsAmount,
          catalogStatsPercent, catalogTotalValue, flexBox, parenthesisLeft, parenthesisRight,
          performanceCard);
    }
    // Reached only by a break; turns the failed id into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A prefix fetched from NativeHelper by a numeric key, followed by the resource name, forms
    // the exception message.
    throw new NullPointerException(NativeHelper.getString(2664).concat(missingId));
  }
}
