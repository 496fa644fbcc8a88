/*
 * Exposes OneTimePaymentTrackerImpl as the OneTimePaymentTracker interface: get fetches the
 * implementation and passes it through the module's provideOneTimePaymentTracker, rejecting a null
 * result.
 */
package com.jalbenex.feature.onetimepayment.core.di;

import com.jalbenex.feature.onetimepayment.api.tracking.OneTimePaymentTracker;
import com.jalbenex.feature.onetimepayment.tracking.OneTimePaymentTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * With Singleton scope, the component keeps the first tracker returned and hands the same one to
 * every consumer, although get alone would call the module again each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class OneTimePaymentModule_ProvideOneTimePaymentTrackerFactory implements Factory<OneTimePaymentTracker> {
  public OneTimePaymentModule module;

  public Provider<OneTimePaymentTrackerImpl> implProvider;

  @Override
  public OneTimePaymentTracker get() {
    return provideOneTimePaymentTracker(module, implProvider.get());
  }

  public static OneTimePaymentTracker provideOneTimePaymentTracker(OneTimePaymentModule instance,
      OneTimePaymentTrackerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideOneTimePaymentTracker(impl));
  }
}
