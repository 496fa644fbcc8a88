/*
 * Binds the collection-universe activity layout: its root, an included time-range sub-layout and a
 * RecyclerView. bind first takes the root itself as investCollectionUniverseConstraintLayout. It
 * then looks up time_range, binding it through its own binding class, and then
 * universe_recycler_view. The first one missing is named in a NullPointerException. Both inflate
 * overloads end in bind.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderBackgroundConstraintLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestCollectionUniverseBinding implements ViewBinding {
  @NonNull
  public final HeaderBackgroundConstraintLayout rootView;

  /**
   * When built by bind, this is the same object as rootView, assigned from the root by cast
   * instead of an id lookup.
   */
  @NonNull
  public final HeaderBackgroundConstraintLayout investCollectionUniverseConstraintLayout;

  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final RecyclerView universeRecyclerView;

  public ActivityInvestCollectionUniverseBinding(
      @NonNull HeaderBackgroundConstraintLayout rootView,
      @NonNull HeaderBackgroundConstraintLayout investCollectionUniverseConstraintLayout,
      @NonNull InvestTimeRangeLayoutBinding timeRange,
      @NonNull RecyclerView universeRecyclerView) {
    this.rootView = rootView;
    this.investCollectionUniverseConstraintLayout = investCollectionUniverseConstraintLayout;
    this.timeRange = timeRange;
    this.universeRecyclerView = universeRecyclerView;
  }

  @Override
  @NonNull
  public HeaderBackgroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestCollectionUniverseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestCollectionUniverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the call returns the new root rather than parent; parent
    // only supplies layout params here and is attached afterwards when requested.
    View root = inflater.inflate(R.layout.activity_invest_collection_universe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestCollectionUniverseBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // id is set before each search, so a break leaves it on the missing view. The root cast comes
    // first and assigns no id, but every break follows an assignment.
    missingId: {
      HeaderBackgroundConstraintLayout investCollectionUniverseConstraintLayout = (HeaderBackgroundConstraintLayout) rootView;

      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      // The included layout's own bind runs before universe_recycler_view is searched, so a view
      // missing inside the sub-layout is reported first.
      InvestTimeRangeLayoutBinding binding_timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.universe_recycler_view;
      RecyclerView universeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (universeRecyclerView == null) {
        break missingId;
      }

      return new ActivityInvestCollectionUniverseBinding((HeaderBackgroundConstraintLayout) rootView,
          investCollectionUniverseConstraintLayout, binding_timeRange, universeRecyclerView);
    }
    // Reached only through a break. For example, with universe_recycler_view missing, the message
    // ends in its full name, package:id/universe_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(15463).concat(missingId));
  }
}
