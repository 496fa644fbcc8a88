/*
 * Binds a section row holding a title text and a performance view for yearly dividends, and can
 * also inflate the row itself. The inflate methods build the view from item_dividend_section and
 * hand it to bind. bind looks up the two children and exposes the root twice, as rootView and as
 * container. If either child is missing, bind throws with that child's resource name.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class ItemDividendSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InvestmentPerformanceView investYearlyDividendsTotal;

  /**
   * The same object as rootView: bind sets both from one cast of the root, so they can never refer
   * to different views.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView sectionTitle;

  public ItemDividendSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestmentPerformanceView investYearlyDividendsTotal,
      @NonNull ConstraintLayout container, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.investYearlyDividendsTotal = investYearlyDividendsTotal;
    this.container = container;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividendSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.invest_yearly_dividends_total;
      InvestmentPerformanceView investYearlyDividendsTotal = ViewBindings.findChildViewById(rootView, id);
      if (investYearlyDividendsTotal == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused as container, so this step cannot
      // break out, and id keeps the dividends id until the next assignment.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.item_section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      return new ItemDividendSectionBinding((ConstraintLayout) rootView, investYearlyDividendsTotal,
          container, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(3092).concat(missingId));
  }

  /**
   * Passes no parent, so the layout's root layout attributes are not turned into LayoutParams;
   * this suits callers that set the layout params themselves later.
   */
  @NonNull
  public static ItemDividendSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent, which is what bind needs; attaching is done below instead. When attachToParent is
    // true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_dividend_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root may already have been
    // added to parent.
    return bind(root);
  }
}
