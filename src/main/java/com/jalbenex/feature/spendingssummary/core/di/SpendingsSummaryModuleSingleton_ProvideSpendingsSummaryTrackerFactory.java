/*
 * Exposes the SpendingsSummaryTracker interface through the module. get() takes a
 * SpendingsSummaryTrackerImpl from trackerImplProvider and passes it with the module to the static
 * method. That method delegates to the module's provide method and rejects null.
 */
package com.jalbenex.feature.spendingssummary.core.di;

import com.jalbenex.feature.spendingssummary.SpendingsSummaryTracker;
import com.jalbenex.feature.spendingssummary.tracking.SpendingsSummaryTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton is recorded only as metadata; get() does no caching and calls the module again each
 * time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SpendingsSummaryModuleSingleton_ProvideSpendingsSummaryTrackerFactory implements Factory<SpendingsSummaryTracker> {
  public SpendingsSummaryModuleSingleton module;

  public Provider<SpendingsSummaryTrackerImpl> trackerImplProvider;

  @Override
  public SpendingsSummaryTracker get() {
    return provideSpendingsSummaryTracker(module, trackerImplProvider.get());
  }

  public static SpendingsSummaryTracker provideSpendingsSummaryTracker(
      SpendingsSummaryModuleSingleton instance, SpendingsSummaryTrackerImpl impl) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSpendingsSummaryTracker(impl));
  }
}
