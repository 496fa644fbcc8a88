/*
 * Holds typed references to the views of the asset-details activity layout, so callers skip
 * repeated id lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * finds each required child in a fixed order, binds the two included sub-layouts through their own
 * binding classes, and builds the immutable holder. The first id it can't find stops the search
 * and is named in a NullPointerException. When built by bind, rootView and constraintlayout are
 * the same object.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mmin18.widget.RealtimeBlurView;
import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestAssetDetailsBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final ProgressBar assetDetailsLoader;

  @NonNull
  public final RealtimeBlurView blur;

  @NonNull
  public final FrameLayout blurredContent;

  /**
   * Not found by id: bind fills it with the root view itself, the same object it passes as
   * rootView.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout constraintlayout;

  /**
   * Binding of an included sub-layout; that layout's own views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final InvestAssetGraphBlurredCalloutBinding investAssetGraphBlurredCallout;

  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  public ActivityInvestAssetDetailsBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull ProgressBar assetDetailsLoader, @NonNull RealtimeBlurView blur,
      @NonNull FrameLayout blurredContent, @NonNull HeaderRecyclerConstraintLayout constraintlayout,
      @NonNull InvestAssetGraphBlurredCalloutBinding investAssetGraphBlurredCallout,
      @NonNull InvestTimeRangeLayoutBinding timeRange,
      @NonNull FrameLayout timeRangeFrameLayout) {
    this.rootView = rootView;
    this.assetDetailsLoader = assetDetailsLoader;
    this.blur = blur;
    this.blurredContent = blurredContent;
    this.constraintlayout = constraintlayout;
    this.investAssetGraphBlurredCallout = investAssetGraphBlurredCallout;
    this.timeRange = timeRange;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestAssetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the inflated root gets no layout params from a container and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestAssetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return parent instead of the new root, and bind needs the root. A non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_invest_asset_details, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so parent must be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestAssetDetailsBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that was missing. The
    // order below decides which id is reported when several views are absent: with both blur and
    // time_range missing, the error names blur.
    missingId: {
      id = R.id.asset_details_loader;
      ProgressBar assetDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (assetDetailsLoader == null) {
        break missingId;
      }

      id = R.id.blur;
      RealtimeBlurView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      id = R.id.blurred_content;
      FrameLayout blurredContent = ViewBindings.findChildViewById(rootView, id);
      if (blurredContent == null) {
        break missingId;
      }

      // Taken from rootView by cast instead of being searched, so it needs no null check. A root
      // of another type fails here with ClassCastException, not the NullPointerException below.
      HeaderRecyclerConstraintLayout constraintlayout = (HeaderRecyclerConstraintLayout) rootView;

      id = R.id.invest_asset_graph_blurred_callout;
      View investAssetGraphBlurredCallout = ViewBindings.findChildViewById(rootView, id);
      if (investAssetGraphBlurredCallout == null) {
        break missingId;
      }
      // The included layout's own bind runs here and may throw for a view missing inside it before
      // the remaining lookups run.
      InvestAssetGraphBlurredCalloutBinding binding__investAssetGraphBlurredCallout = InvestAssetGraphBlurredCalloutBinding.bind(investAssetGraphBlurredCallout);

      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      InvestTimeRangeLayoutBinding binding__timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      return new ActivityInvestAssetDetailsBinding((HeaderRecyclerConstraintLayout) rootView,
          assetDetailsLoader, blur, blurredContent, constraintlayout,
          binding__investAssetGraphBlurredCallout, binding__timeRange, timeRangeFrameLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its full name, such as
    // package:id/time_range_frame_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is a NativeHelper string with the missing view's resource name appended after
    // it.
    throw new NullPointerException(NativeHelper.getString(7252).concat(missingId));
  }
}
