/*
 * Builds an AccountCheckpointsNavigator from an AccountOnboardingTracker; get pulls the tracker
 * from trackerProvider and hands it to newInstance, which also serves callers that already hold a
 * tracker.
 */
package com.jalbenex.feature.account.view.v2.checkpoints;

import com.jalbenex.feature.account.view.v2.checkpoints.tracking.AccountOnboardingTracker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountCheckpointsNavigator_Factory implements Factory<AccountCheckpointsNavigator> {
  public Provider<AccountOnboardingTracker> trackerProvider;

  @Override
  public AccountCheckpointsNavigator get() {
    // Each call constructs a new navigator, since newInstance always uses new.
    return newInstance(trackerProvider.get());
  }

  public static AccountCheckpointsNavigator newInstance(AccountOnboardingTracker tracker) {
    return new AccountCheckpointsNavigator(tracker);
  }
}
