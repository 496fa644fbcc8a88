/*
 * Binds the reward home layout, activity_reward_home, whose root is a
 * HeaderRecyclerConstraintLayout, to typed fields for six child views plus the root. inflate
 * builds the tree and delegates to bind. bind looks up the children in order and throws with the
 * resource name of the first one that is missing. The root is exposed twice, as rootView and as
 * headerLayout, and both come from casting the same root view.
 */
package com.jalbenex.feature.reward.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbenex.core.platform.view.header.HeaderRecyclerConstraintLayout;
import com.jalbenex.feature.reward.impl.R;

import app.strings.NativeHelper;

public final class ActivityRewardHomeBinding implements ViewBinding {
  @NonNull
  public final HeaderRecyclerConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView createCardStickyCalloutFragment;

  @NonNull
  public final CardView homeRewardEarningCardview;

  @NonNull
  public final TextView homeRewardEarningsTitle;

  @NonNull
  public final TextView homeRewardEarningsValue;

  @NonNull
  public final ComposeView homeRewardMerchantListComposeView;

  @NonNull
  public final AppCompatEditText homeRewardMerchantSearch;

  /**
   * Same object as rootView, since bind assigns both from the one root view; a change made through
   * either field affects the same view.
   */
  @NonNull
  public final HeaderRecyclerConstraintLayout headerLayout;

  public ActivityRewardHomeBinding(@NonNull HeaderRecyclerConstraintLayout rootView,
      @NonNull FragmentContainerView createCardStickyCalloutFragment,
      @NonNull CardView homeRewardEarningCardview, @NonNull TextView homeRewardEarningsTitle,
      @NonNull TextView homeRewardEarningsValue, @NonNull ComposeView homeRewardMerchantListComposeView,
      @NonNull AppCompatEditText homeRewardMerchantSearch,
      @NonNull HeaderRecyclerConstraintLayout headerLayout) {
    this.rootView = rootView;
    this.createCardStickyCalloutFragment = createCardStickyCalloutFragment;
    this.homeRewardEarningCardview = homeRewardEarningCardview;
    this.homeRewardEarningsTitle = homeRewardEarningsTitle;
    this.homeRewardEarningsValue = homeRewardEarningsValue;
    this.homeRewardMerchantListComposeView = homeRewardMerchantListComposeView;
    this.homeRewardMerchantSearch = homeRewardMerchantSearch;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public HeaderRecyclerConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityRewardHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root itself; attaching
    // afterwards still lets bind work on that root.
    View root = inflater.inflate(R.layout.activity_reward_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Six children are looked up in the order below. The header is not among them because
   * findChildViewById searches only below rootView, and the header is the root.
   */
  @NonNull
  public static ActivityRewardHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.create_card_sticky_callout_fragment;
      FragmentContainerView createCardStickyCalloutFragment = ViewBindings.findChildViewById(rootView, id);
      if (createCardStickyCalloutFragment == null) {
        break missingId;
      }

      id = R.id.home_reward_earning_cardview;
      CardView homeRewardEarningCardview = ViewBindings.findChildViewById(rootView, id);
      if (homeRewardEarningCardview == null) {
        break missingId;
      }

      id = R.id.home_reward_earnings_title;
      TextView homeRewardEarningsTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeRewardEarningsTitle == null) {
        break missingId;
      }

      id = R.id.home_reward_earnings_value;
      TextView homeRewardEarningsValue = ViewBindings.findChildViewById(rootView, id);
      if (homeRewardEarningsValue == null) {
        break missingId;
      }

      id = R.id.home_reward_merchant_list_compose_view;
      ComposeView homeRewardMerchantListComposeView = ViewBindings.findChildViewById(rootView, id);
      if (homeRewardMerchantListComposeView == null) {
        break missingId;
      }

      id = R.id.home_reward_merchant_search;
      AppCompatEditText homeRewardMerchantSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeRewardMerchantSearch == null) {
        break missingId;
      }

      // Cast rather than looked up, because the header is the root. A root of another type throws
      // ClassCastException here, after all six lookups have already passed.
      HeaderRecyclerConstraintLayout headerLayout = (HeaderRecyclerConstraintLayout) rootView;

      return new ActivityRewardHomeBinding((HeaderRecyclerConstraintLayout) rootView,
          createCardStickyCalloutFragment, homeRewardEarningCardview, homeRewardEarningsTitle,
          homeRewardEarningsValue, homeRewardMerchantListComposeView, homeRewardMerchantSearch,
          headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if home_reward_merchant_search is absent, the first five lookups succeed and the
    // message ends with that id's resource name, after a prefix from NativeHelper.getString.
    throw new NullPointerException(NativeHelper.getString(21394).concat(missingId));
  }
}
