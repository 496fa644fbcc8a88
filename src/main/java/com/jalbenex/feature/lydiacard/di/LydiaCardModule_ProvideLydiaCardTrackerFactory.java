/*
 * Produces the LydiaCardTracker binding by giving a LydiaCardTrackerImpl to
 * LydiaCardModule.provideLydiaCardTracker.
 */
package com.jalbenex.feature.lydiacard.di;

import com.jalbenex.feature.lydiacard.tracking.LydiaCardTracker;
import com.jalbenex.feature.lydiacard.tracking.LydiaCardTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class LydiaCardModule_ProvideLydiaCardTrackerFactory implements Factory<LydiaCardTracker> {
  public LydiaCardModule module;

  public Provider<LydiaCardTrackerImpl> provider;

  public static LydiaCardTracker provideLydiaCardTracker(LydiaCardModule instance,
      LydiaCardTrackerImpl impl) {
    // checkNotNullFromProvides stops a null tracker with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLydiaCardTracker(impl));
  }

  @Override
  public LydiaCardTracker get() {
    // module and provider are public and stay null until assigned. Calling this before both are
    // set throws NullPointerException.
    return provideLydiaCardTracker(module, provider.get());
  }
}
