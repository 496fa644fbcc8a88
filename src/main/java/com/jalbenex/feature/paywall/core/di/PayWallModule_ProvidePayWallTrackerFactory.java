/*
 * Supplies PayWallTracker by taking one PayWallTrackerImpl from implProvider and passing it, with
 * the module, to the module's providePayWallTracker, which may return it as the interface or wrap
 * it.
 */
package com.jalbenex.feature.paywall.core.di;

import com.jalbenex.feature.paywall.PayWallTracker;
import com.jalbenex.feature.paywall.tracking.PayWallTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Singleton scope is metadata only. This class holds no instance, so each get() reaches the module
 * again unless a caching wrapper sits in front.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayWallModule_ProvidePayWallTrackerFactory implements Factory<PayWallTracker> {
  public PayWallModule module;

  public Provider<PayWallTrackerImpl> implProvider;

  @Override
  public PayWallTracker get() {
    return providePayWallTracker(module, implProvider.get());
  }

  public static PayWallTracker providePayWallTracker(PayWallModule instance, PayWallTrackerImpl impl) {
    // A null result from the module makes checkNotNullFromProvides throw here, so no null tracker
    // is handed on.
    return Preconditions.checkNotNullFromProvides(instance.providePayWallTracker(impl));
  }
}
