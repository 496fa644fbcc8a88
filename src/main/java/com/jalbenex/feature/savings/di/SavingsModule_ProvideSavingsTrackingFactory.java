/*
 * Maps SavingsAccountTracker to the value SavingsModule.provideSavingsTracking returns for a
 * SavingsAccountTrackerImpl. get() takes the implementation from its provider and passes it
 * through the module. No scope is recorded, so each get() calls the module anew.
 */
package com.jalbenex.feature.savings.di;

import com.jalbenex.feature.savings.api.tracking.SavingsAccountTracker;
import com.jalbenex.feature.savings.tracking.SavingsAccountTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SavingsModule_ProvideSavingsTrackingFactory implements Factory<SavingsAccountTracker> {
  /**
   * This field and savingsAccountTrackerImplProvider are used by get() without null checks and
   * must be set before it runs.
   */
  public SavingsModule module;

  public Provider<SavingsAccountTrackerImpl> savingsAccountTrackerImplProvider;

  @Override
  public SavingsAccountTracker get() {
    return provideSavingsTracking(module, savingsAccountTrackerImplProvider.get());
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException when the module returns null, so
   * callers always receive a tracker.
   */
  public static SavingsAccountTracker provideSavingsTracking(SavingsModule instance,
      SavingsAccountTrackerImpl savingsAccountTrackerImpl) {
    return Preconditions.checkNotNullFromProvides(instance.provideSavingsTracking(savingsAccountTrackerImpl));
  }
}
