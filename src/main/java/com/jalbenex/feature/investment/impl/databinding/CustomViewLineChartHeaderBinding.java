/*
 * Binds the custom_view_line_chart_header layout: a BitPandaLineChart graph, an
 * ElectrumSegmentedControl for the time range and a TextView for the wallet amount, inside a
 * ConstraintLayout root. Only the three-argument inflate exists, so every caller chooses the
 * parent and whether to attach. bind looks up graph, time_range and wallet_amount in that order
 * and throws a NullPointerException naming the first one not found.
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

import com.jalbenex.designsystem.electrum.organism.segmentedcontrol.ElectrumSegmentedControl;
import com.jalbenex.feature.investment.impl.R;
import com.jalbenex.feature.investment.view.details.BitPandaLineChart;

import app.strings.NativeHelper;

public final class CustomViewLineChartHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BitPandaLineChart graph;

  /**
   * Under the same id, time_range, ActivityUniverseBinding finds an included layout, but here the
   * view is a segmented control within this layout.
   */
  @NonNull
  public final ElectrumSegmentedControl timeRange;

  @NonNull
  public final TextView walletAmount;

  public CustomViewLineChartHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull BitPandaLineChart graph, @NonNull ElectrumSegmentedControl timeRange,
      @NonNull TextView walletAmount) {
    this.rootView = rootView;
    this.graph = graph;
    this.timeRange = timeRange;
    this.walletAmount = walletAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomViewLineChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params to the inflated root. With attachToParent true the root
    // is added by addView, so parent must then be non-null.
    View root = inflater.inflate(R.layout.custom_view_line_chart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomViewLineChartHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.graph;
      BitPandaLineChart graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }

      id = R.id.time_range;
      ElectrumSegmentedControl timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }

      id = R.id.wallet_amount;
      TextView walletAmount = ViewBindings.findChildViewById(rootView, id);
      if (walletAmount == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CustomViewLineChartHeaderBinding((ConstraintLayout) rootView, graph, timeRange,
          walletAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string NativeHelper.decode returns for 14849, followed by the missing
    // resource name.
    throw new NullPointerException(NativeHelper.decode(14849).concat(missingId));
  }
}
