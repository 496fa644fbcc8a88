/*
 * Binds the invest_item_metric layout: a ConstraintLayout root holding a title TextView, a value
 * TextView, a ShimmerFrameLayout and an InvestmentPerformanceView. inflate creates a new root,
 * optionally attaches it to parent and calls bind. bind checks the four ids in the order
 * performance, shimmer_value, title, value and throws a NullPointerException naming the first one
 * not found.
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

import com.facebook.shimmer.ShimmerFrameLayout;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.performance.InvestmentPerformanceView;

import app.strings.NativeHelper;

public final class InvestItemMetricBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final InvestmentPerformanceView performance;

  @NonNull
  public final ShimmerFrameLayout shimmerValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public InvestItemMetricBinding(@NonNull ConstraintLayout rootView,
      @NonNull InvestmentPerformanceView performance,
      @NonNull ShimmerFrameLayout shimmerValue, @NonNull TextView title,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.performance = performance;
    this.shimmerValue = shimmerValue;
    this.title = title;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestItemMetricBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      // The order decides which id is reported. If both title and value are absent, only title
      // appears in the message, because the break happens at the first failure.
      id = R.id.performance;
      InvestmentPerformanceView performance = ViewBindings.findChildViewById(rootView, id);
      if (performance == null) {
        break missingId;
      }

      id = R.id.shimmer_value;
      ShimmerFrameLayout shimmerValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view. The root cast can still throw a
      // ClassCastException if the root is not a ConstraintLayout.
      return new InvestItemMetricBinding((ConstraintLayout) rootView, performance, shimmerValue,
          title, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(6452).concat(missingId));
  }

  @NonNull
  public static InvestItemMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invest_item_metric, parent, false);
    if (attachToParent) {
      // With attachToParent true, the root is added to parent with the layout params the inflater
      // derived from parent. Either way, bind receives the new root, not parent.
      parent.addView(root);
    }
    return bind(root);
  }
}
