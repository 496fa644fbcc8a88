/*
 * Supplies the ReferralTracker binding by handing a ReferralTrackerImpl from implProvider to
 * ReferralModule.provideReferralTracker.
 */
package com.jalbenex.feature.referral.di;

import com.jalbenex.feature.referral.tracker.ReferralTracker;
import com.jalbenex.feature.referral.tracking.ReferralTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ReferralModule_ProvideReferralTrackerFactory implements Factory<ReferralTracker> {
  public ReferralModule module;

  public Provider<ReferralTrackerImpl> implProvider;

  /**
   * The module and provider fields are public and unset here, so both must be assigned first; each
   * call runs the module method anew.
   */
  @Override
  public ReferralTracker get() {
    return provideReferralTracker(module, implProvider.get());
  }

  public static ReferralTracker provideReferralTracker(ReferralModule instance,
      ReferralTrackerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideReferralTracker(impl));
  }
}
