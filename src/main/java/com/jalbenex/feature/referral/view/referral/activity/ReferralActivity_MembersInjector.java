package com.jalbenex.feature.referral.view.referral.activity;

import com.jalbenex.feature.referral.tracker.ReferralTracker;
import com.jalbenex.feature.referral.ui.ReferralNavigator;
import com.jalbenex.feature.referral.view.details.adapter.ReferralCriteriaAdapter;
import com.jalbenex.feature.referral.view.referral.adapter.ReferralAdapter;
import com.jalbenex.mobileshared.feature.flipping.FlippingState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ReferralActivity_MembersInjector implements MembersInjector<ReferralActivity> {
  @Override
  public void injectMembers(ReferralActivity instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * state, adapter, criteriaAdapter, navigator and tracker are written directly, so they must stay
   * non-private and ReferralActivity must stay in this package.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.state")
  public static void injectState(ReferralActivity instance, FlippingState state) {
    instance.state = state;
  }

  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.adapter")
  public static void injectAdapter(ReferralActivity instance, ReferralAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Uses the same ReferralCriteriaAdapter type that RefereeDetailsActivity receives.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.criteriaAdapter")
  public static void injectCriteriaAdapter(ReferralActivity instance,
      ReferralCriteriaAdapter criteriaAdapter) {
    instance.criteriaAdapter = criteriaAdapter;
  }

  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.navigator")
  public static void injectNavigator(ReferralActivity instance, ReferralNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * None of these setters checks for null or for an earlier value, so a later call silently
   * replaces the field.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.tracker")
  public static void injectTracker(ReferralActivity instance, ReferralTracker tracker) {
    instance.tracker = tracker;
  }
}
