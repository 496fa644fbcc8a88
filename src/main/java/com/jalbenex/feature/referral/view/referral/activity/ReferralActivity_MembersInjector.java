/*
 * Assigns ReferralActivity's five injected fields: flippingState, referralAdapter,
 * referralCriteriaAdapter, referralNavigator and referralTracker. Each static setter takes the
 * activity and one dependency and writes it straight into the matching field named in its
 * InjectedFieldSignature. None of the setters reads another field, so the assignments can happen
 * in any order.
 */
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
   * Stores the FlippingState as given; no null check, so a null argument leaves the field null.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.flippingState")
  public static void injectFlippingState(ReferralActivity instance, FlippingState state) {
    instance.flippingState = state;
  }

  /**
   * Assigns the list adapter directly; a later call replaces the previous adapter.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.referralAdapter")
  public static void injectReferralAdapter(ReferralActivity instance, ReferralAdapter adapter) {
    instance.referralAdapter = adapter;
  }

  /**
   * ReferralCriteriaAdapter's factory carries activity-scope metadata, so within one activity's
   * component every request for it yields the same adapter instance.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.referralCriteriaAdapter")
  public static void injectReferralCriteriaAdapter(ReferralActivity instance,
      ReferralCriteriaAdapter criteriaAdapter) {
    instance.referralCriteriaAdapter = criteriaAdapter;
  }

  /**
   * Writes the navigator directly into the activity field, overwriting any earlier value.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.referralNavigator")
  public static void injectReferralNavigator(ReferralActivity instance, ReferralNavigator navigator) {
    instance.referralNavigator = navigator;
  }

  /**
   * Same tracker type that RefereeDetailsActivity receives; each activity gets its own field
   * assignment here.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.referral.activity.ReferralActivity.referralTracker")
  public static void injectReferralTracker(ReferralActivity instance, ReferralTracker tracker) {
    instance.referralTracker = tracker;
  }
}
