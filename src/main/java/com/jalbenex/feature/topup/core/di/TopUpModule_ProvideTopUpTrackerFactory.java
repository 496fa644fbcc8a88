/*
 * Supplies the TopUpTracker in singleton scope by pulling a TopUpTrackerImpl from its provider and
 * letting the module expose it through the TopUpTracker interface.
 */
package com.jalbenex.feature.topup.core.di;

import com.jalbenex.feature.topup.api.TopUpTracker;
import com.jalbenex.feature.topup.tracking.TopUpTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TopUpModule_ProvideTopUpTrackerFactory implements Factory<TopUpTracker> {
  public TopUpModule module;

  public Provider<TopUpTrackerImpl> trackerProvider;

  @Override
  public TopUpTracker get() {
    return provideTopUpTracker(module, trackerProvider.get());
  }

  public static TopUpTracker provideTopUpTracker(TopUpModule instance, TopUpTrackerImpl tracker) {
    // checkNotNullFromProvides makes a null return from the module fail at this point.
    return Preconditions.checkNotNullFromProvides(instance.provideTopUpTracker(tracker));
  }
}
