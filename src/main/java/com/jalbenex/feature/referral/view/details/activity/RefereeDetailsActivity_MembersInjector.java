/*
 * Writes RefereeDetailsActivity's injected fields through static setters, one per field, each
 * annotated with the full name of the field it assigns. The activity's criteriaAdapter and
 * referralTracker must be reachable from this package, because the setters assign them directly.
 */
package com.jalbenex.feature.referral.view.details.activity;

import com.jalbenex.feature.referral.tracker.ReferralTracker;
import com.jalbenex.feature.referral.view.details.adapter.ReferralCriteriaAdapter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RefereeDetailsActivity_MembersInjector implements MembersInjector<RefereeDetailsActivity> {
  @Override
  public void injectMembers(RefereeDetailsActivity instance) {
    // Fields are injected through the static methods below.
  }

  /**
   * Stores the adapter as given, without a null check; a null argument leaves criteriaAdapter
   * null.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.details.activity.RefereeDetailsActivity.criteriaAdapter")
  public static void injectCriteriaAdapter(RefereeDetailsActivity instance, ReferralCriteriaAdapter adapter) {
    instance.criteriaAdapter = adapter;
  }

  /**
   * Assigns referralTracker directly; calling it again overwrites the earlier tracker.
   */
  @InjectedFieldSignature("com.jalbenex.feature.referral.view.details.activity.RefereeDetailsActivity.referralTracker")
  public static void injectReferralTracker(RefereeDetailsActivity instance, ReferralTracker tracker) {
    instance.referralTracker = tracker;
  }
}
