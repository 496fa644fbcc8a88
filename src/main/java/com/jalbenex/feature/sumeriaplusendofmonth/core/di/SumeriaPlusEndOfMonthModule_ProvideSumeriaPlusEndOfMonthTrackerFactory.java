/*
 * Maps the SumeriaPlusEndOfMonthTracker interface to the implementation obtained from
 * trackerImplProvider, routed through the module's provideSumeriaPlusEndOfMonthTracker. Unlike the
 * navigator and deep-link bindings, this one carries Singleton scope metadata, and it has no
 * qualifier.
 */
package com.jalbenex.feature.sumeriaplusendofmonth.core.di;

import com.jalbenex.feature.sumeriaplusendofmonth.api.tracking.SumeriaPlusEndOfMonthTracker;
import com.jalbenex.feature.sumeriaplusendofmonth.tracking.SumeriaPlusEndOfMonthTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SumeriaPlusEndOfMonthModule_ProvideSumeriaPlusEndOfMonthTrackerFactory implements Factory<SumeriaPlusEndOfMonthTracker> {
  public SumeriaPlusEndOfMonthModule module;

  /**
   * Read once per get(); whether the same implementation instance comes back each time depends on
   * the provider stored here.
   */
  public Provider<SumeriaPlusEndOfMonthTrackerImpl> trackerImplProvider;

  @Override
  public SumeriaPlusEndOfMonthTracker get() {
    return provideSumeriaPlusEndOfMonthTracker(module, trackerImplProvider.get());
  }

  public static SumeriaPlusEndOfMonthTracker provideSumeriaPlusEndOfMonthTracker(SumeriaPlusEndOfMonthModule instance,
      SumeriaPlusEndOfMonthTrackerImpl trackerImpl) {
    // A null from the module is rejected with an exception rather than passed on.
    return Preconditions.checkNotNullFromProvides(instance.provideSumeriaPlusEndOfMonthTracker(trackerImpl));
  }
}
