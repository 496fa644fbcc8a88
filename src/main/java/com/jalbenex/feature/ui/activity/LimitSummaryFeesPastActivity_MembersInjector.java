/*
 * Sets the one injected field of a LimitSummaryFeesPastActivity: injectMembers takes a tracker
 * from the provider stored at construction and assigns it through the static setter.
 */
package com.jalbenex.feature.ui.activity;

import com.jalbenex.feature.ui.tracking.LimitTracker;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LimitSummaryFeesPastActivity_MembersInjector implements MembersInjector<LimitSummaryFeesPastActivity> {
  private final Provider<LimitTracker> limitTrackerProvider;

  public LimitSummaryFeesPastActivity_MembersInjector(Provider<LimitTracker> limitTrackerProvider) {
    this.limitTrackerProvider = limitTrackerProvider;
  }

  @Override
  public void injectMembers(LimitSummaryFeesPastActivity instance) {
    // The provider is queried each time, so every injection writes whatever the tracker binding
    // supplies then.
    injectLimitTracker(instance, limitTrackerProvider.get());
  }

  @InjectedFieldSignature("com.jalbenex.feature.ui.activity.LimitSummaryFeesPastActivity.limitTracker")
  public static void injectLimitTracker(LimitSummaryFeesPastActivity instance,
      LimitTracker limitTracker) {
    instance.limitTracker = limitTracker;
  }
}
