/*
 * Wraps a layout whose root is itself an InvestmentItemMetric. The same object is exposed twice,
 * as rootView and as itemMetric.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalbenex.feature.investment.view.metrics.InvestmentItemMetric;

import app.strings.NativeHelper;

public final class ItemMetricsBinding implements ViewBinding {
  @NonNull
  public final InvestmentItemMetric rootView;

  @NonNull
  public final InvestmentItemMetric itemMetric;

  public ItemMetricsBinding(@NonNull InvestmentItemMetric rootView,
      @NonNull InvestmentItemMetric itemMetric) {
    this.rootView = rootView;
    this.itemMetric = itemMetric;
  }

  @Override
  @NonNull
  public InvestmentItemMetric getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMetricsBinding bind(@NonNull View rootView) {
    // A null root gives a NullPointerException with a NativeHelper message.
    if (rootView == null) {
      throw new NullPointerException(NativeHelper.getString(16631));
    }

    // A view of any other type throws ClassCastException here.
    InvestmentItemMetric itemMetric = (InvestmentItemMetric) rootView;

    // Both fields point at one object, so a change made through itemMetric is a change to the
    // root.
    return new ItemMetricsBinding(itemMetric, itemMetric);
  }
}
