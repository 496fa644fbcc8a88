/*
 * Binds the asset-details graph item: bind finds the chart view and the dates-range TextView under
 * a ConstraintLayout root, in that order. It returns a binding whose public final fields hold them
 * along with the root. A missing child stops the lookups and leads to a NullPointerException whose
 * message ends with that child's resource name.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.details.BitPandaLineChart;

import app.strings.NativeHelper;

public final class InvestAssetDetailsGraphItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BitPandaLineChart chart;

  @NonNull
  public final TextView datesRange;

  public InvestAssetDetailsGraphItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BitPandaLineChart chart, @NonNull TextView datesRange) {
    this.rootView = rootView;
    this.chart = chart;
    this.datesRange = datesRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetDetailsGraphItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.chart;
      BitPandaLineChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dates_range;
      TextView datesRange = ViewBindings.findChildViewById(rootView, id);
      if (datesRange == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here even when both children are present.
      return new InvestAssetDetailsGraphItemBinding((ConstraintLayout) rootView, chart, datesRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.get(23115).concat(missingId));
  }
}
