/*
 * Supplies the CardTracker binding by passing the CardTrackerImpl from implProvider to
 * CardModule.provideCardTracker. Each get() asks the provider and the module again. module and
 * implProvider must both be set first, and a null from the module is rejected.
 */
package com.jalbenex.feature.card.core.di;

import com.jalbenex.feature.card.tracking.CardTracker;
import com.jalbenex.feature.card.tracking.CardTrackerImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CardModule_ProvideCardTrackerFactory implements Factory<CardTracker> {
  public CardModule module;

  public Provider<CardTrackerImpl> implProvider;

  @Override
  public CardTracker get() {
    return provideCardTracker(module, implProvider.get());
  }

  public static CardTracker provideCardTracker(CardModule instance, CardTrackerImpl impl) {
    return Preconditions.checkNotNullFromProvides(instance.provideCardTracker(impl));
  }
}
