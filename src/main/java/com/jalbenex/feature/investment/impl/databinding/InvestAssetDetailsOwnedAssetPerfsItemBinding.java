/*
 * Binds the owned-asset performance item, a LinearLayout root with a RecyclerView of metrics: bind
 * finds the RecyclerView by id and wraps both views in a binding whose getRoot returns the root.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class InvestAssetDetailsOwnedAssetPerfsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView assetOwnedMetrics;

  public InvestAssetDetailsOwnedAssetPerfsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView assetOwnedMetrics) {
    this.rootView = rootView;
    this.assetOwnedMetrics = assetOwnedMetrics;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvestAssetDetailsOwnedAssetPerfsItemBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed. The missing-view error is thrown inline,
    // and its message ends with the resource name of asset_owned_recycler_metrics.
    int id = R.id.asset_owned_recycler_metrics;
    RecyclerView assetOwnedMetrics = ViewBindings.findChildViewById(rootView, id);
    if (assetOwnedMetrics == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(NativeHelper.get(157).concat(missingId));
    }

    return new InvestAssetDetailsOwnedAssetPerfsItemBinding((LinearLayout) rootView,
        assetOwnedMetrics);
  }
}
