/*
 * Exposes HumanBankingTracker by taking a HumanBankingTrackerImpl from implProvider and passing it
 * through HumanBankingModule.provideHumanBankingTracker, which yields the tracker handed back to
 * the caller.
 */
package com.jalbenex.feature.humanbanking.impl.di;

import com.jalbenex.feature.humanbanking.api.tracking.HumanBankingTracker;
import com.jalbenex.feature.humanbanking.impl.tracking.HumanBankingTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class HumanBankingModule_ProvideHumanBankingTrackerFactory implements Factory<HumanBankingTracker> {
  public HumanBankingModule module;

  public Provider<HumanBankingTrackerImpl> implProvider;

  @Override
  public HumanBankingTracker get() {
    return provideHumanBankingTracker(module, implProvider.get());
  }

  public static HumanBankingTracker provideHumanBankingTracker(HumanBankingModule instance,
      HumanBankingTrackerImpl impl) {
    // The null check makes a null from the module method fail at once with a NullPointerException.
    // No instance is cached here, so each get() invokes the module method afresh.
    return Preconditions.checkNotNullFromProvides(instance.provideHumanBankingTracker(impl));
  }
}
