/*
 * Binds the social-portfolio activity layout: two RecyclerViews, an included time-range sub-layout
 * and a FrameLayout. Both inflate overloads pass the new root to bind. bind looks up asset_types,
 * assets, time_range and time_range_frame_layout in that order. It binds time_range through its
 * own class and stops at the first missing id, which it names in a NullPointerException.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestSocialPortfolioBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  /**
   * Looked up by id asset_types; the two RecyclerViews are separate views, each required, and each
   * found under its own id.
   */
  @NonNull
  public final RecyclerView assetTypes;

  @NonNull
  public final RecyclerView assets;

  /**
   * Binding of the included time_range layout; its children are reached through this object.
   */
  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  public ActivityInvestSocialPortfolioBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull RecyclerView assetTypes, @NonNull RecyclerView assets,
      @NonNull InvestTimeRangeLayoutBinding timeRange,
      @NonNull FrameLayout timeRangeFrameLayout) {
    this.rootView = rootView;
    this.assetTypes = assetTypes;
    this.assets = assets;
    this.timeRange = timeRange;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestSocialPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestSocialPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the call returns the new root rather than parent; parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_invest_social_portfolio, parent, false);
    if (attachToParent) {
      // Attaching is done by hand afterwards, which needs a non-null parent when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestSocialPortfolioBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is assigned before each search, so a break leaves it on the missing view. For example, if
    // assets and time_range are both absent, asset_types is found, the break happens at assets,
    // and only assets is reported.
    missingId: {
      id = R.id.asset_types;
      RecyclerView assetTypes = ViewBindings.findChildViewById(rootView, id);
      if (assetTypes == null) {
        break missingId;
      }

      id = R.id.assets;
      RecyclerView assets = ViewBindings.findChildViewById(rootView, id);
      if (assets == null) {
        break missingId;
      }

      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      // The included layout's own bind runs here and can throw for its own missing views before
      // time_range_frame_layout is looked up.
      InvestTimeRangeLayoutBinding binding_timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      // The root is cast without a lookup; a root that isn't a HeaderConstraintLayout throws
      // ClassCastException.
      return new ActivityInvestSocialPortfolioBinding((HeaderConstraintLayout) rootView, assetTypes,
          assets, binding_timeRange, timeRangeFrameLayout);
    }
    // Reached only through a break; getResourceName gives the full name, such as
    // package:id/assets, which is appended to a NativeHelper string to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(13301).concat(missingId));
  }
}
