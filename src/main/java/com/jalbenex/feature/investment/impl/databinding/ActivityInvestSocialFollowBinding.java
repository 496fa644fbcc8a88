/*
 * Binds the social-follow activity layout: a tab pager layout, an included time-range sub-layout
 * and a separate FrameLayout. Both inflate overloads pass the new root to bind. bind looks these
 * up in that order, binds the included layout through its own class, and throws a
 * NullPointerException naming the first id it can't find.
 */
package com.jalbenex.feature.investment.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderConstraintLayout;
import com.jalbenex.core.platform.view.tablayout.LydiaTabPagerLayout;
import com.jalbenex.feature.investment.impl.R;

import app.strings.NativeHelper;

public final class ActivityInvestSocialFollowBinding implements ViewBinding {
  @NonNull
  public final HeaderConstraintLayout rootView;

  @NonNull
  public final LydiaTabPagerLayout tabLayout;

  /**
   * Binding of the included time_range layout; timeRangeFrameLayout below is a different view,
   * found under its own id.
   */
  @NonNull
  public final InvestTimeRangeLayoutBinding timeRange;

  @NonNull
  public final FrameLayout timeRangeFrameLayout;

  public ActivityInvestSocialFollowBinding(@NonNull HeaderConstraintLayout rootView,
      @NonNull LydiaTabPagerLayout tabLayout, @NonNull InvestTimeRangeLayoutBinding timeRange,
      @NonNull FrameLayout timeRangeFrameLayout) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.timeRange = timeRange;
    this.timeRangeFrameLayout = timeRangeFrameLayout;
  }

  @Override
  @NonNull
  public HeaderConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestSocialFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestSocialFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root, not parent; when attachToParent is
    // true, a non-null parent is then attached by hand.
    View root = inflater.inflate(R.layout.activity_invest_social_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestSocialFollowBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // A break leaves id on the view that was missing. Lookups run tab_layout, time_range, then
    // time_range_frame_layout, so with tab_layout and time_range_frame_layout both absent, only
    // tab_layout is reported.
    missingId: {
      id = R.id.tab_layout;
      LydiaTabPagerLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_range;
      View timeRange = ViewBindings.findChildViewById(rootView, id);
      if (timeRange == null) {
        break missingId;
      }
      // The sub-layout's own bind may throw for a view missing inside it before
      // time_range_frame_layout is checked.
      InvestTimeRangeLayoutBinding binding_timeRange = InvestTimeRangeLayoutBinding.bind(timeRange);

      id = R.id.time_range_frame_layout;
      FrameLayout timeRangeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeFrameLayout == null) {
        break missingId;
      }

      // The root is cast, not searched; a root of another type throws ClassCastException instead
      // of returning a binding.
      return new ActivityInvestSocialFollowBinding((HeaderConstraintLayout) rootView, tabLayout,
          binding_timeRange, timeRangeFrameLayout);
    }
    // Reached only through a break; the message is a NativeHelper string followed by the missing
    // view's full resource name, such as package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(NativeHelper.getString(25220).concat(missingId));
  }
}
