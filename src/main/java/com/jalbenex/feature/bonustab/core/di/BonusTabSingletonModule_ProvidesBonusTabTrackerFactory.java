/*
 * Provides the BonusTabTracker binding by passing a BonusTabTrackerImpl from implProvider to the
 * module's providesBonusTabTracker, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package com.jalbenex.feature.bonustab.core.di;

import com.jalbenex.feature.bonustab.BonusTabTracker;
import com.jalbenex.feature.bonustab.tracking.BonusTabTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope metadata marks the tracker as one per singleton component, yet this factory
 * itself still calls the module on each get().
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BonusTabSingletonModule_ProvidesBonusTabTrackerFactory implements Factory<BonusTabTracker> {
  public BonusTabSingletonModule module;

  public Provider<BonusTabTrackerImpl> implProvider;

  @Override
  public BonusTabTracker get() {
    return providesBonusTabTracker(module, implProvider.get());
  }

  public static BonusTabTracker providesBonusTabTracker(BonusTabSingletonModule instance,
      BonusTabTrackerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.providesBonusTabTracker(impl));
  }
}
